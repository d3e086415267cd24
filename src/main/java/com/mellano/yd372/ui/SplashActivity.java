/*
 * Checks the stored "isReadPrivacy" flag: when it is set the activity goes straight to
 * MainActivity, otherwise it shows DialogPrivacy and waits. Agreeing stores the flag, runs the
 * consent-dependent startup and opens the main screen. Cancelling finishes without storing
 * anything, so the dialog appears again on the next launch.
 */
package com.mellano.yd372.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.databinding.ActivitySplLaunchBinding;
import com.mellano.yd372.dialog.DialogPrivacy;
import com.mellano.yd372.net.util.SharePreferenceUtils;

import lib.startup.support.init.StartupInitializer;

/**
 * Launcher: asks for privacy consent until it is given, then opens the main screen.
 */
public class SplashActivity extends BaseActivity<ActivitySplLaunchBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_spl_launch;
    }

    @Override
    public void initView() {
        if ((boolean) SharePreferenceUtils.get("isReadPrivacy", false)) {
            openMain();
            return;
        }
        DialogPrivacy dialog = DialogPrivacy.newInstance();
        dialog.setListener(new DialogPrivacy.PrivacyListener() {
            @Override
            public void onAgree(String code) {
                // The flag is stored first, so any later launch takes the early branch above and
                // skips the dialog.
                SharePreferenceUtils.put("isReadPrivacy", true);
                StartupInitializer.initConsented(getApplication());
                openMain();
            }

            @Override
            public void cancel() {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "DialogPrivacy");
    }

    /**
     * Finishing after starting MainActivity takes the splash off the back stack, so Back does not
     * return here.
     */
    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
