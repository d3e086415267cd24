package com.mellano.yd372.ui;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The app's ad hook. The ad service is not rebuilt here (see README), so it shows nothing.
 */
public class AdControl {
    /**
     * Leaves the container untouched.
     */
    public void showAd(ViewGroup container, Activity activity) {
    }
}
