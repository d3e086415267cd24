/*
 * Hosts MapFragment37_2 in the container view. The activity itself only sets the layout and
 * installs that fragment in initView.
 */
package com.mellano.yd372.ui;

import android.os.Bundle;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.databinding.ActivityBaiduStreetviewBinding;

/**
 * Full-screen host of the map page.
 */
public class MapActivity252 extends BaseActivity<ActivityBaiduStreetviewBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_baidu_streetview;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, MapFragment37_2.newInstance()).commit();
    }
}
