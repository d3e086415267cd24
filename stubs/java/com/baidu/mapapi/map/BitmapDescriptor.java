// Stand-in for the Baidu map SDK: an overlay image, kept as its resource id (nothing is drawn).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
