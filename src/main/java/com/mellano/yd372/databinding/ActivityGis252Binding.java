/*
 * Exposes three views of one inflated layout: the ad layout, the icon image and the reg layout.
 * The subclass passes thirteen views by position, and the constructor keeps only those three as
 * public final fields, so the order of the parameters must match the subclass's casts.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGis252Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout regLayout;

    public ActivityGis252Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adLayout, ImageView cbox, ImageView clickFinish
        , AppCompatEditText etPass, AppCompatEditText etPass2, AppCompatEditText etPhone
        , ImageView ivIcon, LinearLayout linAlgHttp, LinearLayout regLayout
        , TextView tvAgreement, TextView tvChecks, TextView tvLo, TextView tvPrivacy) {
        // The parent constructor is called before the three field assignments, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.iconImage = ivIcon;
        this.regLayout = regLayout;
    }

}
