/*
 * Exposes three views of one inflated layout, including the root RelativeLayout. The subclass
 * passes six views by position, and the constructor keeps the ad layout, the root layout and the
 * numbers text view as public final fields.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mellano.yd372.view.LevelView;

public abstract class ActivityFradienterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView numbersText;

    public ActivityFradienterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adLayout, ImageView clickFinish, LevelView gvHv
        , RelativeLayout rlTitle, RelativeLayout rootLayout, TextView tvNumbers) {
        // The parent constructor runs before any field is assigned; rootLayout is set here, so
        // subclasses can use it right after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.rootLayout = rootLayout;
        this.numbersText = tvNumbers;
    }

}
