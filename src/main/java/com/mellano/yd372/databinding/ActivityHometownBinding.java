/*
 * Exposes four views of one inflated layout: the ad layout, the empty-state image, the recycler
 * view and the SmartRefreshLayout. The subclass passes five views by position. The constructor
 * keeps four of them as public final fields, storing imgNotdata under the name emptyImage.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHometownBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ActivityHometownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adLayout, ImageView imgNotdata, RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout, TextView title22) {
        // The parent constructor records the component, the root view and the count of observable
        // fields before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.emptyImage = imgNotdata;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
