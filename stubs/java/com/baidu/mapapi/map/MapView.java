// Stand-in for the Baidu map SDK's MapView: a plain surface and a logo slot; a tap becomes a map click (Web Mercator).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private boolean laidOut;
    private float downX, downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View surface = new View(context);
        surface.setBackgroundColor(0xFFEAF2E3);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView logo = new ImageView(context);
        logo.setImageDrawable(new ColorDrawable(0x663B6EA5));
        float d = getResources().getDisplayMetrics().density;
        addView(logo, new LayoutParams((int) (60 * d), (int) (20 * d), Gravity.BOTTOM | Gravity.START));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Does nothing: there are no zoom buttons, while the SDK view shows or hides them.
     */
    public void showZoomControls(boolean show) {
    }

    public void onCreate(Context context, Bundle state) {
        double[] s = state == null ? null : state.getDoubleArray("bmap_status");
        if (s != null) map.status = new MapStatus(new LatLng(s[0], s[1]), (float) s[2]);
    }

    public void onSaveInstanceState(Bundle out) {
        MapStatus s = map.status;
        out.putDoubleArray("bmap_status", new double[]{s.target.latitude, s.target.longitude, s.zoom});
    }

    /**
     * No-op, like onPause and onDestroy: there is no renderer to pause or release.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!laidOut) {
            laidOut = true;
            post(map::loaded);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only taps are turned into clicks; drags and pinches move nothing, where the SDK view
        // pans and zooms with them.
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(e.getX() - downX) <= slop && Math.abs(e.getY() - downY) <= slop) {
            map.click(fromScreen(e.getX(), e.getY()));
        }
        return true;
    }

    /** Screen point to LatLng: the status target sits at the view centre, 256-px tiles, scale 2^zoom. */
    LatLng fromScreen(float x, float y) {
        MapStatus s = map.status;
        double world = 256 * Math.pow(2, s.zoom);
        double sin = Math.sin(Math.toRadians(s.target.latitude));
        double px = (s.target.longitude + 180) / 360 * world + x - getWidth() / 2.0;
        double py = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world + y - getHeight() / 2.0;
        double lon = ((px / world * 360) % 360 + 360) % 360 - 180;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / world)))), lon);
    }
}
