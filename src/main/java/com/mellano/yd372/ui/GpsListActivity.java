/*
 * Lists the panoramas held in MyApplication's panoramas list, without any request. Tapping one
 * opens its URL in WebActivity with its title.
 */
package com.mellano.yd372.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.MyApplication;
import com.mellano.yd372.databinding.ActivityToolListBinding;
import com.mellano.yd372.ui.adapters.PanoramaListAdapter;

/**
 * Lists the application's built-in panoramas.
 */
public class GpsListActivity extends BaseActivity<ActivityToolListBinding> {

    public static void startIntent(Context context) {
        WebActivity.launch(context, new Intent(context, GpsListActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tool_list;
    }

    @Override
    public void initView() {
        viewBinding.tvTitle.setText("全景列表");
        viewBinding.clickFinish.setOnClickListener(v -> finish());
        PanoramaListAdapter adapter = new PanoramaListAdapter(item -> WebActivity.startIntent(this, item.url, item.title));
        // The adapter gets MyApplication's list as it is when the screen is created.
        adapter.setData(MyApplication.getInstance().panoramas);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        // Checked once here, so later changes to the list do not toggle the empty image.
        viewBinding.emptyLayout.setVisibility(MyApplication.getInstance().panoramas.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
