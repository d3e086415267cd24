// Stand-in for the Baidu map SDK initializer: records consent, initialisation and the coordinate type.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static boolean agreed, initialized;
    public static CoordType coordType;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
