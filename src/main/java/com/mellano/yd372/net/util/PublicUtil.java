/*
 * Small Android helpers: reading manifest meta-data, the app icon resource id, and hiding the soft
 * keyboard.
 */
package com.mellano.yd372.net.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class PublicUtil {
    /** Manifest application meta-data as text, "" when absent. */
    public static String metadata(Context ctx, String key) {
        try {
            Bundle b = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Any value type is turned into text, e.g. an integer meta-data value 5 gives "5". A
            // missing bundle or key gives "".
            return b == null || b.get(key) == null ? "" : String.valueOf(b.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getIconDrawable(Context ctx) {
        // The icon's resource id, or 0 when the application sets none.
        return ctx.getApplicationInfo().icon;
    }

    public static void closeKeyboard(View view, Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for the window the view is attached to, and does nothing when the
        // service is unavailable.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
