/*
 * A custom view with only the code and XML constructors; it adds no drawing or behaviour of its
 * own to View.
 */
package com.mellano.yd372.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LevelView extends View {
    public LevelView(Context context) {
        super(context);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
