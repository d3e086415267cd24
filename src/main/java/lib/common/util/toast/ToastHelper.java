/*
 * Thin wrappers over Toast.makeText that show the toast at once. One takes a string resource id
 * and the other takes text, and the duration is passed straight to Toast.
 */
package lib.common.util.toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    public static void showRes(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void showText(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
