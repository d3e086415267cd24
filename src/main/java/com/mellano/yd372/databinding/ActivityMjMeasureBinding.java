/*
 * Typed view holder for a layout built around a Baidu MapView, with ImageViews, TextViews,
 * LinearLayouts and RelativeLayouts arranged around it. A subclass resolves the twenty-three views
 * and hands them to the constructor. The constructor stores each one in the same-named public
 * final field and does nothing else. Callers then reach every view through these fields rather
 * than by id lookups.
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

public abstract class ActivityMjMeasureBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final TextView areaClick;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imgAlg4;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMapMinus;
    @NonNull
    public final ImageView ivMapPlus;
    @NonNull
    public final ImageView ivMyLocation;
    @NonNull
    public final LinearLayout linMeasureRoot;
    @NonNull
    public final LinearLayout linVisibleArea;
    @NonNull
    public final RelativeLayout linVisibleMeasurement;
    @NonNull
    public final TextView lineClick;
    @NonNull
    public final LinearLayout llMapNoContainer;
    @NonNull
    public final MapView map;
    @NonNull
    public final RelativeLayout relAlg4;
    @NonNull
    public final RelativeLayout relAlgTop55;
    /**
     * This field is declared as an ImageView, as is relWithdraw, whereas relAlg4 and relAlgTop55
     * are RelativeLayouts. Likewise areaClick and lineClick are TextViews and
     * linVisibleMeasurement is a RelativeLayout. Code using these fields must go by the declared
     * type.
     */
    @NonNull
    public final ImageView relClean;
    @NonNull
    public final ImageView relWithdraw;
    @NonNull
    public final ImageView styleImg;
    @NonNull
    public final TextView tvAreaText;
    @NonNull
    public final TextView tvAreaText2;
    @NonNull
    public final TextView tvLangeText;
    @NonNull
    public final TextView tvMapNo;

    /**
     * Arguments are stored by position: eight are ImageViews, six TextViews, four LinearLayouts
     * and four RelativeLayouts. A caller that swaps two of the same type still compiles and binds
     * the wrong views; only the single MapView cannot be confused.
     */
    public ActivityMjMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adLayout, TextView areaClick, RelativeLayout rootLayout
        , ImageView imgAlg4, ImageView ivBack, ImageView ivMapMinus
        , ImageView ivMapPlus, ImageView ivMyLocation, LinearLayout linMeasureRoot
        , LinearLayout linVisibleArea, RelativeLayout linVisibleMeasurement, TextView lineClick
        , LinearLayout llMapNoContainer, MapView map, RelativeLayout relAlg4
        , RelativeLayout relAlgTop55, ImageView relClean, ImageView relWithdraw
        , ImageView styleImg, TextView tvAreaText, TextView tvAreaText2
        , TextView tvLangeText, TextView tvMapNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.areaClick = areaClick;
        this.rootLayout = rootLayout;
        this.imgAlg4 = imgAlg4;
        this.ivBack = ivBack;
        this.ivMapMinus = ivMapMinus;
        this.ivMapPlus = ivMapPlus;
        this.ivMyLocation = ivMyLocation;
        this.linMeasureRoot = linMeasureRoot;
        this.linVisibleArea = linVisibleArea;
        this.linVisibleMeasurement = linVisibleMeasurement;
        this.lineClick = lineClick;
        this.llMapNoContainer = llMapNoContainer;
        this.map = map;
        this.relAlg4 = relAlg4;
        this.relAlgTop55 = relAlgTop55;
        this.relClean = relClean;
        this.relWithdraw = relWithdraw;
        this.styleImg = styleImg;
        this.tvAreaText = tvAreaText;
        this.tvAreaText2 = tvAreaText2;
        this.tvLangeText = tvLangeText;
        this.tvMapNo = tvMapNo;
    }
}
