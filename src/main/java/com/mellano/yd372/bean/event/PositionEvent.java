package com.mellano.yd372.bean.event;

/** The shared PoiModel holds a new position. */
public class PositionEvent {
}
