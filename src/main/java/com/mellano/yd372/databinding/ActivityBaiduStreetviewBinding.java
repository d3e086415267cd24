/*
 * Holds one FrameLayout, container, handed in by ActivityBaiduStreetviewBindingImpl; the class
 * keeps only that reference plus the state ViewDataBinding sets up.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaiduStreetviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public ActivityBaiduStreetviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
