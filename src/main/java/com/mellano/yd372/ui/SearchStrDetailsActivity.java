/*
 * Reads the PoiModel that startIntent put in the "poi" extra and fills the name, address and
 * coordinate labels. It then centres the embedded map on the same point with a single marker. The
 * map view receives the activity's resume, pause and destroy, so it runs only while the screen
 * does.
 */
package com.mellano.yd372.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.bean.PoiModel;
import com.mellano.yd372.databinding.ActivitySeaAddLkBinding;

import java.util.Locale;

/**
 * One search result: its name, address and coordinates, and a map centred on it.
 */
public class SearchStrDetailsActivity extends BaseActivity<ActivitySeaAddLkBinding> {

    public static void startIntent(Context context, PoiModel poi) {
        WebActivity.launch(context, new Intent(context, SearchStrDetailsActivity.class).putExtra("poi", poi));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sea_add_lk;
    }

    @Override
    public void initView() {
        viewBinding.clickFinish.setOnClickListener(v -> finish());
        // The "poi" extra is required, and startIntent is what provides it; every line below reads
        // from this object.
        PoiModel poi = (PoiModel) getIntent().getSerializableExtra("poi");
        viewBinding.tvName.setText(poi.getName());
        viewBinding.tvAddress.setText(poi.getAddress());
        // Six decimals under Locale.US, so a latitude of 39.9 prints as "39.900000" with a dot
        // separator on any device locale.
        viewBinding.tvLatLng.setText(String.format(Locale.US, "纬度 %.6f, 经度 %.6f", poi.getLatitude(), poi.getLongitude()));
        LatLng position = new LatLng(poi.getLatitude(), poi.getLongitude());
        BaiduMap map = viewBinding.map.getMap();
        // Zoom 17 and the same marker icon resource as the measuring screen.
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(position, 17));
        map.addOverlay(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_marker)));
    }

    @Override
    protected void onResume() {
        super.onResume();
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
