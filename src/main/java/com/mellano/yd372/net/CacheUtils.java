/*
 * Stores login results in shared preferences and reads them back. saveLogin writes the user,
 * password and token, then the config and features; LoginData and UserPassword read those keys on
 * every call instead of caching them. The config also feeds AppConfig's map number, both when it
 * is saved and in init.
 */
package com.mellano.yd372.net;

import android.app.Application;

import com.mellano.yd372.net.constants.FeatureEnum;
import com.mellano.yd372.net.util.SharePreferenceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lib.shared.app.config.AppConfig;

/**
 * The signed-in account, its features and the server config, kept in the preferences so they
 * survive restarts.
 */
public class CacheUtils {
    private static final String USER = "login_user", PWD = "login_pwd", TOKEN = "login_token",
            CONFIG = "login_config", FEATURES = "login_features";

    public static void init(Application app) {
        // Reads the map number from the stored config, so a value saved before a restart is
        // applied again.
        AppConfig.setMapNo(getLoginData().getConfig("mapNo", ""));
    }

    static void saveLogin(String user, String pwd, JSONObject data) {
        SharePreferenceUtils.put(USER, user);
        SharePreferenceUtils.put(PWD, pwd);
        SharePreferenceUtils.put(TOKEN, data.optString("token"));
        saveConfig(data.optJSONObject("config"));
        saveFeatures(data.optJSONArray("features"));
    }

    static void saveConfig(JSONObject config) {
        // A missing config leaves both the stored config and the map number untouched.
        if (config == null) return;
        SharePreferenceUtils.put(CONFIG, config.toString());
        AppConfig.setMapNo(config.optString("mapNo"));
    }

    static void saveFeatures(JSONArray features) {
        if (features != null) SharePreferenceUtils.put(FEATURES, features.toString());
    }

    /**
     * Each read falls back to the empty string when the key is absent.
     */
    private static String str(String key) {
        return (String) SharePreferenceUtils.get(key, "");
    }

    public static LoginData getLoginData() {
        return new LoginData();
    }

    public static UserPassword getUserPassword() {
        return new UserPassword();
    }

    /**
     * True only when the stored config's needPay is exactly the string true.
     */
    public static boolean isNeedPay() {
        return "true".equals(getLoginData().getConfig("needPay", "false"));
    }

    /**
     * Matches the enum name against each cached entry's name; an unknown feature, a missing canUse
     * or an unparsable cache yields false. For example, [{name:X,canUse:true}] returns true for
     * feature X.
     */
    public static boolean canUse(FeatureEnum feature) {
        try {
            JSONArray a = new JSONArray(str(FEATURES));
            for (int i = 0; i < a.length(); i++) {
                JSONObject f = a.getJSONObject(i);
                if (feature.name().equals(f.optString("name"))) return f.optBoolean("canUse");
            }
        } catch (JSONException ignored) {
            // nothing cached
        }
        return false;
    }

    /** Forgets the account and its features; the server config stays. */
    public static void exitLogin() {
        // Writes empty strings instead of removing the keys; canUse then fails to parse and
        // returns false.
        for (String k : new String[]{USER, PWD, TOKEN, FEATURES}) SharePreferenceUtils.put(k, "");
    }

    public static class LoginData {
        public String getToken() {
            return str(TOKEN);
        }

        /**
         * An empty or unparsable config returns def, because new JSONObject throws JSONException
         * on such text.
         */
        public String getConfig(String key, String def) {
            try {
                return new JSONObject(str(CONFIG)).optString(key, def);
            } catch (JSONException e) {
                return def;
            }
        }
    }

    public static class UserPassword {
        public String getUserName() {
            return str(USER);
        }

        public String getPassword() {
            return str(PWD);
        }
    }
}
