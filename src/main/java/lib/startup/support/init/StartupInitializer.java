package lib.startup.support.init;

import android.app.Application;

import com.mellano.yd372.MyApplication;
import com.mellano.yd372.net.InterfaceManager.LoginInterface;
import com.mellano.yd372.net.util.SharePreferenceUtils;

/**
 * Start-up work that needs the user's privacy consent: run at start when consent was given before,
 * and by the launcher right after the user agrees.
 */
public class StartupInitializer {
    /**
     * Does nothing unless isReadPrivacy was saved as true; before consent, the launcher calls
     * initConsented instead.
     */
    public static void init(Application app) {
        // The cast assumes a Boolean was stored; the false default covers the first launch.
        if ((boolean) SharePreferenceUtils.get("isReadPrivacy", false)) {
            initConsented(app);
        }
    }

    public static void initConsented(Application app) {
        ((MyApplication) app).initMapSdk();
        LoginInterface.getConfig();
    }
}
