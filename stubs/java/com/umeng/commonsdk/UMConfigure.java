// Stand-in for the UMeng common SDK: no analytics, only records that it was called.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static int preInitCount;
    public static int initCount;
    public static String appKey;
    public static String channel;

    public static void preInit(Context context, String appKey, String channel) {
        preInitCount++;
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    /**
     * Unlike UMeng, ignores context, deviceType and pushSecret.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initCount++;
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
