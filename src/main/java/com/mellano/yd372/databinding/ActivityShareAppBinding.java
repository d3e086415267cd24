/*
 * Holds two ImageViews, clickFinish and ivIcon, and a TextView, tvShare, passed in by
 * ActivityShareAppBindingImpl. The two ImageViews share a type, so their argument order decides
 * which field gets which view.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareAppBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clickFinish;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvShare;

    public ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clickFinish, ImageView ivIcon, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickFinish = clickFinish;
        this.ivIcon = ivIcon;
        this.tvShare = tvShare;
    }
}
