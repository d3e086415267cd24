/*
 * Holds one ImageView and two TextViews, tvContent and tvTitle, which ActivityPrivacyBindingImpl
 * resolves and passes in. Because the two TextViews share a type, their order in the constructor
 * call decides which field gets which view.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clickFinish;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    public ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clickFinish, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickFinish = clickFinish;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
