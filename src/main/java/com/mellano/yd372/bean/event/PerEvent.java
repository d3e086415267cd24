package com.mellano.yd372.bean.event;

/** Asks the map to set up location again. */
public class PerEvent {
}
