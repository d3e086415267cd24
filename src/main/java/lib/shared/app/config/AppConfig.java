package lib.shared.app.config;

import android.text.TextUtils;

/** The map approval number from the server config, shown on the map when set. */
public class AppConfig {
    private static String mapNo = "";

    public static String getMapNo() {
        return mapNo;
    }

    public static boolean isShowMapNo() {
        return !TextUtils.isEmpty(mapNo);
    }

    public static void setMapNo(String no) {
        // Null is stored as empty, so getMapNo never returns null and isShowMapNo is then false.
        mapNo = no == null ? "" : no;
    }
}
