/*
 * Shows the app icon. A tap on the share button sends a plain-text message, made of the app name
 * and a fixed slogan, through ACTION_SEND.
 */
package com.mellano.yd372.ui;

import android.content.Intent;
import android.os.Bundle;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.databinding.ActivityShareAppBinding;

/**
 * Shares the app's name through the system share chooser.
 */
public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    @Override
    public void initView() {
        viewBinding.clickFinish.setOnClickListener(v -> finish());
        // The icon is loaded from the installed application info, so it follows the launcher icon
        // without a separate drawable.
        viewBinding.ivIcon.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        viewBinding.tvShare.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n足不出户，看遍全球街景，快来试试吧！");
            // createChooser shows the picker every time, even if the user has set a default share
            // target.
            startActivity(Intent.createChooser(send, "分享到"));
        });
    }
}
