/*
 * An OrientationSensor created in initView passes each reading to showHeading. showHeading
 * normalises the reading, writes the sector name and whole degrees, and rotates the dial. The
 * sensor is started in onResume and stopped in onPause, so readings arrive only while the screen
 * is in front.
 */
package com.mellano.yd372.ui;

import android.os.Bundle;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.databinding.ActivitySouthgBinding;

import lib.common.base.util.OrientationSensor;

/**
 * Compass: the heading as text and a dial turned against it.
 */
public class SouthGActivity extends BaseActivity<ActivitySouthgBinding> {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private OrientationSensor sensor;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_southg;
    }

    @Override
    public void initView() {
        viewBinding.clickFinish.setOnClickListener(v -> finish());
        sensor = new OrientationSensor(this);
        sensor.setOnOrientationListener(this::showHeading);
    }

    private void showHeading(float angle) {
        // Folds any reading, negative ones included, into 0 up to 360: -30 becomes 330, and 370
        // becomes 10.
        float a = (angle % 360 + 360) % 360;
        // 45° sectors centred on each direction, so north spans 337.5°..22.5°
        viewBinding.tvHeading.setText(DIRECTIONS[(int) ((a + 22.5f) / 45) % 8] + " " + Math.round(a) % 360 + "°");
        // The dial is turned opposite to the heading, so its north mark keeps pointing north as
        // the device turns.
        viewBinding.ivCompass.setRotation(-angle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensor.start();
    }

    @Override
    protected void onPause() {
        sensor.stop();
        super.onPause();
    }
}
