/*
 * A titled page view built on AgentWeb: the "title" extra sets the header and the "url" extra is
 * handed to the prepared AgentWeb in initView. The resulting AgentWeb is kept so that onDestroy
 * can call into it. launch is also the start helper used by the other screens in this package.
 */
package com.mellano.yd372.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.databinding.ActivityWebBinding;

import lib.web.core.BaseWebClient;

/**
 * Shows one web page (a panorama) under a title.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {
    private AgentWeb agentWeb;

    public static void startIntent(Context context, String url, String title) {
        launch(context, new Intent(context, WebActivity.class).putExtra("url", url).putExtra("title", title));
    }

    /** Starts the intent, in a new task when the context is not an activity. */
    static void launch(Context context, Intent intent) {
        // Starting an activity from a context that is not an activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        // With no "title" extra the header is left empty.
        viewBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        viewBinding.clickFinish.setOnClickListener(v -> finish());
        // The -1, -1 layout params are MATCH_PARENT, so the web content fills webLayout.
        AgentWeb.c_2 builder = AgentWeb.t(this).K(viewBinding.webLayout, new FrameLayout.LayoutParams(-1, -1)).a();
        builder.d(new BaseWebClient());
        // the panorama pages are scripted
        builder.b(web -> {
            WebSettings s = web.n().a().getSettings();
            s.setJavaScriptEnabled(true);
            s.setDomStorageEnabled(true);
        });
        AgentWeb.f_2 preWeb = builder.a();
        preWeb.b();
        agentWeb = preWeb.a(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // agentWeb is assigned only at the end of initView, hence the null check.
        if (agentWeb != null) {
            agentWeb.d();
        }
        super.onDestroy();
    }
}
