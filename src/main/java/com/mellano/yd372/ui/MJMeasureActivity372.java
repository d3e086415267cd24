/*
 * Each map tap appends to one shared point list and then calls redraw, which wipes the map and
 * rebuilds markers, a polyline or polygon, and the result label from that list alone. Undo, clear
 * and mode switches also only edit the list and redraw, so the list alone decides what is shown.
 * The layer picked in MapTypeDialog is kept in mapType and passed back so the dialog preselects it
 * next time.
 */
package com.mellano.yd372.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.AreaUtil;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.MyApplication;
import com.mellano.yd372.bean.PoiModel;
import com.mellano.yd372.databinding.ActivityMjMeasureBinding;
import com.mellano.yd372.dialog.DialogMeasureClear;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lib.common.base.dialog.MapTypeDialog;
import lib.common.base.util.PermissionConstants;
import lib.shared.app.config.AppConfig;

/**
 * Measures a path length (line mode) or an enclosed area (area mode) from points tapped on the map.
 */
public class MJMeasureActivity372 extends BaseActivity<ActivityMjMeasureBinding> {
    public static final String[] PERMISSIONS_LOCATION = PermissionConstants.LOCATION;
    private static final int COLOR = 0xFF3385FF;
    /**
     * Tapped points in tap order; every change must be followed by redraw, since nothing else
     * updates the markers, shapes or labels.
     */
    private final List<LatLng> points = new ArrayList<>();
    private BaiduMap baiduMap;
    private BitmapDescriptor markerIcon;
    private boolean lineMode = true;
    /**
     * Layer from MapTypeDialog, 1 to 3, starting at 1.
     */
    private int mapType = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mj_measure;
    }

    @Override
    public void initView() {
        baiduMap = viewBinding.map.getMap();
        markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_marker);
        if (!TextUtils.isEmpty(AppConfig.getMapNo())) {
            viewBinding.tvMapNo.setText(AppConfig.getMapNo());
        }
        // INVISIBLE rather than GONE keeps the container's space in the layout while it is hidden.
        viewBinding.llMapNoContainer.setVisibility(AppConfig.isShowMapNo() ? View.VISIBLE : View.INVISIBLE);
        // The map is centred at zoom 17 only when a fix exists; otherwise it keeps its default
        // view.
        LatLng here = myPosition();
        if (here != null) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(here, 17));
        }
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                points.add(latLng);
                redraw();
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.lineClick.setOnClickListener(v -> setMode(true));
        viewBinding.areaClick.setOnClickListener(v -> setMode(false));
        viewBinding.relWithdraw.setOnClickListener(v -> {
            // Undo removes the most recent point; on an empty list the tap does nothing.
            if (!points.isEmpty()) {
                points.remove(points.size() - 1);
                redraw();
            }
        });
        viewBinding.relClean.setOnClickListener(v -> {
            DialogMeasureClear dialog = DialogMeasureClear.newInstance();
            // Any result reported by the dialog clears all points; the value passed in is not
            // looked at.
            dialog.setListener(result -> {
                points.clear();
                redraw();
            });
            dialog.show(getSupportFragmentManager(), "DialogMeasureClear");
        });
        viewBinding.ivMapPlus.setOnClickListener(v -> {
            // Zooming only below the maximum, or above the minimum for zoom out, makes taps at the
            // limit do nothing instead of animating.
            if (baiduMap.getMaxZoomLevel() > baiduMap.getMapStatus().zoom)
                baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        });
        viewBinding.ivMapMinus.setOnClickListener(v -> {
            if (baiduMap.getMinZoomLevel() < baiduMap.getMapStatus().zoom)
                baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        });
        viewBinding.ivMyLocation.setOnClickListener(v -> {
            LatLng position = myPosition();
            if (position != null) {
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(position).build()));
                Toast.makeText(this, "已移动到当前位置", Toast.LENGTH_SHORT).show();
            }
        });
        viewBinding.styleImg.setOnClickListener(v -> new MapTypeDialog(this, type -> {
            mapType = type;
            // as MapFragment37_2.applyMapType: 2 is normal with traffic, 3 satellite
            baiduMap.setMapType(type == 2 ? BaiduMap.MAP_TYPE_NORMAL : type == 3 ? BaiduMap.MAP_TYPE_SATELLITE : type);
            // Traffic is switched on only for type 2, so picking normal or satellite afterwards
            // turns the traffic layer off again.
            baiduMap.setTrafficEnabled(type == 2);
        }, mapType).show());
        // Selects line mode and draws the empty state, so the label reads "0米" before any tap.
        setMode(true);
    }

    /** The last location fix, or null while there is none. */
    private LatLng myPosition() {
        // A coordinate of exactly 0 on either axis counts as no fix, so a point on the equator or
        // the prime meridian is also reported as null.
        PoiModel poi = MyApplication.getInstance().getPoiModel();
        return poi.getLatitude() == 0 || poi.getLongitude() == 0 ? null : new LatLng(poi.getLatitude(), poi.getLongitude());
    }

    private void setMode(boolean line) {
        lineMode = line;
        viewBinding.lineClick.setSelected(line);
        viewBinding.areaClick.setSelected(!line);
        viewBinding.linVisibleMeasurement.setVisibility(line ? View.VISIBLE : View.GONE);
        viewBinding.linVisibleArea.setVisibility(line ? View.GONE : View.VISIBLE);
        // Switching mode discards all points, so a path drawn in one mode is never measured in the
        // other.
        points.clear();
        redraw();
    }

    private void redraw() {
        // Clearing removes every overlay, so all markers are re-added below from the list; no
        // overlay object is kept between calls.
        baiduMap.clear();
        for (LatLng p : points) {
            baiduMap.addOverlay(new MarkerOptions().position(p).icon(markerIcon));
        }
        if (lineMode) {
            double length = 0;
            // Length is the sum of consecutive segments in metres and is not closed: for A, B, C
            // it is d(A,B) + d(B,C), with no leg from C back to A.
            for (int i = 1; i < points.size(); i++) {
                length += DistanceUtil.getDistance(points.get(i - 1), points.get(i));
            }
            if (points.size() >= 2) {
                // Overlays get a copy of the list, so later edits to points cannot change options
                // already handed to the map.
                baiduMap.addOverlay(new PolylineOptions().points(new ArrayList<>(points)).width(6).color(COLOR));
            }
            // No points gives "0米", one point "0.0米", 850 m "850.0米" and 1234 m "1.23公里";
            // Locale.US keeps a dot as the decimal separator.
            viewBinding.tvLangeText.setText(points.isEmpty() ? "0米" : length < 1000
                    ? String.format(Locale.US, "%.1f米", length) : String.format(Locale.US, "%.2f公里", length / 1000));
        } else {
            double area = 0;
            // A polygon needs three points; with one or two the area stays 0 and the label shows
            // "0.0平方米", while an empty list shows "0平方米".
            if (points.size() >= 3) {
                area = AreaUtil.calculateArea(new ArrayList<>(points));
                baiduMap.addOverlay(new PolygonOptions().points(new ArrayList<>(points)).fillColor(0x553385FF).stroke(new Stroke(4, COLOR)));
            }
            // Below 1,000,000 the area is in square metres, otherwise in square kilometres:
            // 2,500,000 m² reads "2.50平方公里".
            viewBinding.tvAreaText.setText(points.isEmpty() ? "0平方米" : area < 1_000_000
                    ? String.format(Locale.US, "%.1f平方米", area) : String.format(Locale.US, "%.2f平方公里", area / 1_000_000));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView is told of resume, pause and destroy: it resumes after the activity,
        // and it pauses and is destroyed before it.
        viewBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        viewBinding.map.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        viewBinding.map.onDestroy();
        super.onDestroy();
    }
}
