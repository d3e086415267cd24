/*
 * Gives callers typed access to five views of one inflated layout. The subclass passes seven views
 * by position, and the constructor keeps five of them as public final fields. The order of the
 * constructor's parameters must match the casts made by the subclass.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final LinearLayout commitLayout;

    @NonNull
    public final AppCompatEditText remarkEditText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final View viewAlg3;

    public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adLayout, LinearLayout commitLayout, LinearLayout container
        , AppCompatEditText remarkEditText, ImageView imgBacks, TextView numberText
        , View viewAlg3) {
        // super runs first and records the binding component, the root view and how many
        // observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.commitLayout = commitLayout;
        this.remarkEditText = remarkEditText;
        this.numberText = numberText;
        this.viewAlg3 = viewAlg3;
    }

}
