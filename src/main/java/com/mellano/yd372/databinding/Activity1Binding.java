/*
 * Typed view holder for a layout with an ad FrameLayout and three tab groups, each a LinearLayout
 * holding an ImageView and a TextView. Activity1BindingImpl resolves the views and passes them to
 * the constructor, which only stores them. Callers read the public final fields instead of looking
 * views up by id.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class Activity1Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayout btnTab1;
    @NonNull
    public final LinearLayout btnTab2;
    @NonNull
    public final LinearLayout btnTab3;
    @NonNull
    public final ImageView ivTab1;
    @NonNull
    public final ImageView ivTab2;
    @NonNull
    public final ImageView ivTab3;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTab3;

    /**
     * Arguments are stored by position, and the three LinearLayouts, ImageViews and TextViews
     * share types, so swapped arguments would compile yet bind the wrong tab.
     */
    public Activity1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer,
            LinearLayout btnTab1,
            LinearLayout btnTab2,
            LinearLayout btnTab3,
            ImageView ivTab1,
            ImageView ivTab2,
            ImageView ivTab3,
            TextView tvTab1,
            TextView tvTab2,
            TextView tvTab3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnTab1 = btnTab1;
        this.btnTab2 = btnTab2;
        this.btnTab3 = btnTab3;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivTab3 = ivTab3;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
    }
}
