/*
 * About screen that shows the app icon, the app name and the installed version name, with a back
 * button that closes it.
 */
package com.mellano.yd372.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.databinding.ActivityAboutMeBinding;

/**
 * About page: icon, name and version.
 */
public class AbActivity extends BaseActivity<ActivityAboutMeBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_me;
    }

    @Override
    public void initView() {
        viewBinding.clickFinish.setOnClickListener(v -> finish());
        viewBinding.ivIcon.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        viewBinding.tvAppName.setText(R.string.app_name);
        try {
            // If the package lookup fails, the version line keeps the text the layout gives it.
            viewBinding.tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
