// Stand-in for the Baidu map SDK: area of a polygon on the sphere in square metres.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class AreaUtil {
    public static double calculateArea(List<LatLng> pts) {
        int n = pts.size();
        if (n < 3) return 0;
        double sum = 0;
        for (int i = 0; i < n; i++) {
            LatLng a = pts.get(i), b = pts.get((i + 1) % n);
            // signed excess of the triangle (north pole, a, b): two sides (colatitudes) and the angle between
            double t = Math.tan(Math.toRadians(90 - a.latitude) / 2) * Math.tan(Math.toRadians(90 - b.latitude) / 2);
            double d = Math.toRadians(b.longitude - a.longitude);
            sum += 2 * Math.atan2(t * Math.sin(d), 1 + t * Math.cos(d));
        }
        return Math.abs(sum) * DistanceUtil.R * DistanceUtil.R;
    }
}
