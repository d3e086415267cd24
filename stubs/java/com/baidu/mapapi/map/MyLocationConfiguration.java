// Stand-in for the Baidu map SDK: how the my-location layer is shown (kept, not drawn).
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode { NORMAL, FOLLOWING, COMPASS }

    /**
     * Only stored: BaiduMap draws no location layer, so these values never show.
     */
    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;
    public final int accuracyCircleFillColor, accuracyCircleStrokeColor;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor marker) {
        this(mode, enableDirection, marker, 0, 0);
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor marker,
                                   int fillColor, int strokeColor) {
        locationMode = mode;
        this.enableDirection = enableDirection;
        customMarker = marker;
        accuracyCircleFillColor = fillColor;
        accuracyCircleStrokeColor = strokeColor;
    }
}
