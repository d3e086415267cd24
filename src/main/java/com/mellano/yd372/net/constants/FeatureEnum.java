package com.mellano.yd372.net.constants;

/** Paid features, by the name the server lists them under. */
public enum FeatureEnum {
    /**
     * The constant name must match the feature string the server uses.
     */
    MAP_VR
}
