package lib.base.common.util;

import android.os.SystemClock;

public final class ClickThrottle {
    /**
     * Starting at -500 lets the very first call pass, even when uptime is under 500 ms. The window
     * is shared by all callers.
     */
    private static long last = -500;

    /** False when called again within 500 ms of the last allowed call. */
    public static synchronized boolean isAllowed() {
        long now = SystemClock.uptimeMillis();
        if (now - last < 500) {
            return false;
        }
        last = now;
        return true;
    }
}
