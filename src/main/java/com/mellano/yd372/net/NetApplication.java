package com.mellano.yd372.net;

import android.app.Application;
import android.content.Context;

import com.mellano.yd372.net.InterfaceManager.PayInterface;

/**
 * Base application of the net layer: keeps the context the preferences and requests use.
 */
public class NetApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Requests and preferences read context, so it must be set before PayInterface.init or any
        // call.
        context = this;
        PayInterface.init();
    }
}
