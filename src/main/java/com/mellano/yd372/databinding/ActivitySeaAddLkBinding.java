/*
 * Holds a Baidu MapView, an ImageView and three TextViews (tvName, tvAddress and tvLatLng), all
 * passed in by ActivitySeaAddLkBindingImpl. The three TextView parameters share a type, so their
 * order in the call decides which field receives which view.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

public abstract class ActivitySeaAddLkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clickFinish;
    @NonNull
    public final MapView map;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvLatLng;
    @NonNull
    public final TextView tvName;

    public ActivitySeaAddLkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clickFinish, MapView map, TextView tvAddress
        , TextView tvLatLng, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickFinish = clickFinish;
        this.map = map;
        this.tvAddress = tvAddress;
        this.tvLatLng = tvLatLng;
        this.tvName = tvName;
    }
}
