/*
 * Typed view holder for a layout with a RelativeLayout bar, two TextViews, two RecyclerViews, an
 * ImageView, three LinearLayouts and two plain Views. The constructor only stores what a subclass
 * passes in. All twelve fields are final and marked @NonNull, so callers use them directly instead
 * of looking views up.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCTabBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final ImageView clickFinish;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imgNotdata;
    @NonNull
    public final RelativeLayout layAppBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewDate;
    @NonNull
    public final LinearLayout relAddress;
    @NonNull
    public final TextView tvShowClick;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewAlg3;
    @NonNull
    public final View viewAlg31;

    /**
     * Arguments are stored by position: recyclerView and recyclerViewDate share a type, as do
     * viewAlg3 and viewAlg31, the two TextViews and the three LinearLayouts. A swapped pair
     * therefore compiles but binds the wrong views, so any caller must follow this parameter order
     * exactly.
     */
    public ActivityCTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adLayout, ImageView clickFinish, LinearLayout container
        , ImageView imgNotdata, RelativeLayout layAppBar, RecyclerView recyclerView
        , RecyclerView recyclerViewDate, LinearLayout relAddress, TextView tvShowClick
        , TextView tvTitle, View viewAlg3, View viewAlg31) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.clickFinish = clickFinish;
        this.container = container;
        this.imgNotdata = imgNotdata;
        this.layAppBar = layAppBar;
        this.recyclerView = recyclerView;
        this.recyclerViewDate = recyclerViewDate;
        this.relAddress = relAddress;
        this.tvShowClick = tvShowClick;
        this.tvTitle = tvTitle;
        this.viewAlg3 = viewAlg3;
        this.viewAlg31 = viewAlg31;
    }
}
