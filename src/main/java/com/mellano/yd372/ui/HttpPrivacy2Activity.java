/*
 * Displays one of two fixed legal texts, chosen by the "type" int extra, under a matching title.
 * The close button finishes the activity. startIntent packs the type and starts the activity
 * through WebActivity.launch, which adds a new-task flag when the context is not an activity.
 */
package com.mellano.yd372.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.databinding.ActivityPrivacyBinding;

/**
 * Shows the user agreement (type 1) or the privacy policy (type 2).
 */
public class HttpPrivacy2Activity extends BaseActivity<ActivityPrivacyBinding> {

    public static void startIntent(Context context, int type) {
        WebActivity.launch(context, new Intent(context, HttpPrivacy2Activity.class).putExtra("type", type));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public void initView() {
        // A missing extra defaults to 1, so only an explicit value other than 1, such as 2,
        // selects the privacy policy.
        boolean agreement = getIntent().getIntExtra("type", 1) == 1;
        viewBinding.tvTitle.setText(agreement ? "用户协议" : "隐私政策");
        viewBinding.tvContent.setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
        viewBinding.clickFinish.setOnClickListener(v -> finish());
    }
}
