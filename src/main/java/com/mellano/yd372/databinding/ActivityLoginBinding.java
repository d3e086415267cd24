/*
 * Exposes two views of one inflated layout: the ad layout and the icon image. The subclass passes
 * seven views by position, and the constructor keeps only those two as public final fields, so the
 * parameter order must match the subclass's casts.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ImageView iconImage;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adLayout, ImageView clickFinish, AppCompatEditText etPass
        , AppCompatEditText etPhone, ImageView ivIcon, LinearLayout regGs
        , TextView tvLo) {
        // The parent constructor runs first; after it, ivIcon is stored under the name iconImage.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.iconImage = ivIcon;
    }

}
