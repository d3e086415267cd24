/*
 * Holds two ImageViews, clickFinish and ivCompass, and one TextView, tvHeading, given by
 * ActivitySouthgBindingImpl. Because the ImageViews share a type, swapping them in the call would
 * compile but bind each field to the other view.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySouthgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clickFinish;
    @NonNull
    public final ImageView ivCompass;
    @NonNull
    public final TextView tvHeading;

    public ActivitySouthgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clickFinish, ImageView ivCompass, TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickFinish = clickFinish;
        this.ivCompass = ivCompass;
        this.tvHeading = tvHeading;
    }
}
