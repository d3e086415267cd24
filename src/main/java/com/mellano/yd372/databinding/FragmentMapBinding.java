/*
 * Abstract binding for the map fragment that exposes ten views as final, non-null fields: a Baidu
 * MapView, six image views, a linear layout, a relative layout and a text view. The concrete
 * subclass looks them up and passes them here, so callers reach each view directly instead of by
 * id.
 */
package com.mellano.yd372.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

public abstract class FragmentMapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMapMinus;
    @NonNull
    public final ImageView ivMapPlus;
    @NonNull
    public final ImageView ivMyLocation;
    @NonNull
    public final LinearLayout llMapNoContainer;
    @NonNull
    public final MapView map;
    @NonNull
    public final ImageView mapNorthImg;
    @NonNull
    public final ImageView mapmjclImg;
    @NonNull
    public final RelativeLayout relAddress;
    @NonNull
    public final ImageView styleImg;
    @NonNull
    public final TextView tvMapNo;

    /**
     * Parameter order is alphabetical by field name; the subclass must pass its array slots in
     * this order, not in viewIdMap's order.
     */
    public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMapMinus,
            ImageView ivMapPlus,
            ImageView ivMyLocation,
            LinearLayout llMapNoContainer,
            MapView map,
            ImageView mapNorthImg,
            ImageView mapmjclImg,
            RelativeLayout relAddress,
            ImageView styleImg,
            TextView tvMapNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMapMinus = ivMapMinus;
        this.ivMapPlus = ivMapPlus;
        this.ivMyLocation = ivMyLocation;
        this.llMapNoContainer = llMapNoContainer;
        this.map = map;
        this.mapNorthImg = mapNorthImg;
        this.mapmjclImg = mapmjclImg;
        this.relAddress = relAddress;
        this.styleImg = styleImg;
        this.tvMapNo = tvMapNo;
    }
}
