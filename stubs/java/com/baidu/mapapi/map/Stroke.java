// Stand-in for the Baidu map SDK: an outline style.
package com.baidu.mapapi.map;

public final class Stroke {
    public final int strokeWidth, color;

    public Stroke(int width, int color) {
        strokeWidth = width;
        this.color = color;
    }
}
