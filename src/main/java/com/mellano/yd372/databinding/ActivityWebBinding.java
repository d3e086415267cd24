/*
 * Abstract binding exposing the web screen's close image, title text and the frame that hosts its
 * content; the concrete subclass sets each of them once.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clickFinish;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final FrameLayout webLayout;

    /**
     * The fields are final, so these references stay fixed for the binding's lifetime.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clickFinish, TextView tvTitle, FrameLayout webLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickFinish = clickFinish;
        this.tvTitle = tvTitle;
        this.webLayout = webLayout;
    }
}
