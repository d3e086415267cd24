// Stand-in for the Baidu map SDK: an overlay on the map (kept in BaiduMap.getOverlays(), not drawn).
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    public void remove() {
        if (map != null) map.getOverlays().remove(this);
        map = null;
    }
}
