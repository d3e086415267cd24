// Stand-in for the Baidu map SDK's BaiduMap: keeps the map state (type, traffic, status, overlays) and tells the listeners; draws nothing.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapStatusChangeListener {
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean traffic, myLocation;
    private MyLocationConfiguration locationConfig;
    private OnMapStatusChangeListener statusListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMapClickListener clickListener;

    BaiduMap() {
    }

    /**
     * Type, traffic and my-location settings are only recorded; the stub draws no tiles or layers,
     * while the SDK renders satellite imagery, traffic and the location dot from them.
     */
    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        traffic = enabled;
    }

    public boolean isTrafficEnabled() {
        return traffic;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocation = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocation;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration config) {
        locationConfig = config;
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return locationConfig;
    }

    public float getMaxZoomLevel() {
        return 21;
    }

    public float getMinZoomLevel() {
        return 4;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        change(update, false);
    }

    /** Applied at once; the finish callback comes later, as when a real animation ends. */
    public void animateMapStatus(MapStatusUpdate update) {
        change(update, true);
    }

    private void change(MapStatusUpdate u, boolean animate) {
        MapStatus old = status;
        float z = Float.isNaN(u.zoom) ? old.zoom + u.by : u.zoom;
        final MapStatus s = status = new MapStatus(u.target != null ? u.target : old.target,
                Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), z)));
        final OnMapStatusChangeListener l = statusListener;
        if (l == null) return;
        l.onMapStatusChangeStart(old, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        l.onMapStatusChange(s);
        if (animate) main.post(() -> l.onMapStatusChangeFinish(s));
        else l.onMapStatusChangeFinish(s);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    void loaded() {
        if (loadedCallback != null) loadedCallback.onMapLoaded();
    }

    void click(LatLng latLng) {
        if (clickListener != null) clickListener.onMapClick(latLng);
    }

    /**
     * The overlay is only kept in the list and nothing appears on the surface, whereas the SDK
     * draws it.
     */
    public Overlay addOverlay(OverlayOptions options) {
        Overlay o = options.create();
        o.map = this;
        overlays.add(o);
        return o;
    }

    public void clear() {
        overlays.clear();
    }

    /** The live list of overlays on the map. */
    public List<Overlay> getOverlays() {
        return overlays;
    }
}
