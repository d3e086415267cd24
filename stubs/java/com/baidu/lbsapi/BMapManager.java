// Stand-in for the Baidu panorama SDK manager: init always succeeds (no key check).
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {
    public BMapManager(Context context) {
    }

    /**
     * Listener never called.
     */
    public boolean init(MKGeneralListener listener) {
        return true;
    }
}
