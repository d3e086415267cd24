/*
 * Reads and writes one private preferences file, picking the typed getter or setter from the
 * runtime class of the default or value. The file is opened through NetApplication.context, so it
 * can only be used after the application's onCreate has run.
 */
package com.mellano.yd372.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.mellano.yd372.net.NetApplication;

/**
 * App-wide preferences; the value type follows the default (get) or the value (put).
 */
public class SharePreferenceUtils {
    private static SharedPreferences sp() {
        return NetApplication.context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object def) {
        SharedPreferences s = sp();
        // The default decides the getter, e.g. get(key, 0) uses getInt. A default of any other
        // class, or null, falls through to getString.
        if (def instanceof Boolean) return s.getBoolean(key, (Boolean) def);
        if (def instanceof Long) return s.getLong(key, (Long) def);
        if (def instanceof Integer) return s.getInt(key, (Integer) def);
        if (def instanceof Float) return s.getFloat(key, (Float) def);
        // A non-String default that matched no branch fails this cast with ClassCastException.
        return s.getString(key, (String) def);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor e = sp().edit();
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else e.putString(key, (String) value);
        // apply updates memory at once and writes to disk in the background.
        e.apply();
    }
}
