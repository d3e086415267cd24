// Stand-in for the Baidu map SDK: a change of the map status (new target and/or zoom, or a zoom step).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    final LatLng target;
    final float zoom, by; // zoom NaN: current zoom + by

    MapStatusUpdate(LatLng target, float zoom, float by) {
        this.target = target;
        this.zoom = zoom;
        this.by = by;
    }
}
