/*
 * Shows the panorama list for the type and id in the intent, with pull-to-refresh. Each load, the
 * first from initView and later ones from refreshing, replaces request with a new event and asks
 * SearchAPI.getPanoramaList. onPanoramaList accepts only the newest request, ends the refresh
 * animation, and shows the list or the empty image.
 */
package com.mellano.yd372.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.bean.event.StreetMessageEvent;
import com.mellano.yd372.databinding.ActivityHometownBinding;
import com.mellano.yd372.net.SearchAPI;
import com.mellano.yd372.ui.adapters.PanoramaListAdapter;

import java.util.List;

import lib.panorama.data.model.PanoramaItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The panorama list of one type/id with pull-to-refresh.
 */
public class HometownActivity extends BaseActivity<ActivityHometownBinding> {
    /**
     * Replaced on each load, so an older answer that arrives after a refresh is dropped.
     */
    private StreetMessageEvent.PanoramaListMessageEvent request;
    private PanoramaListAdapter adapter;

    public static void startIntent(Context context, int type, long id) {
        WebActivity.launch(context, new Intent(context, HometownActivity.class).putExtra("type", type).putExtra("id", id));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hometown;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public void initView() {
        // One adapter for the screen's lifetime; each answer only replaces its data.
        adapter = new PanoramaListAdapter(item -> WebActivity.startIntent(this, item.url, item.title));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        // Each pull starts a new request, replacing request.
        viewBinding.refreshLayout.setOnRefreshListener(rl -> load());
        load();
    }

    private void load() {
        request = new StreetMessageEvent.PanoramaListMessageEvent();
        // A missing type reads as 1 and a missing id as -1.
        SearchAPI.getPanoramaList(getIntent().getIntExtra("type", 1), getIntent().getLongExtra("id", -1L), request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanoramaList(StreetMessageEvent.PanoramaListMessageEvent event) {
        if (event != request) return; // another screen's request
        // Runs for the first load too, when no refresh is in progress.
        viewBinding.refreshLayout.finishRefresh();
        List<PanoramaItem> list = event.success && event.response != null ? event.response.getData() : null;
        boolean empty = list == null || list.isEmpty();
        viewBinding.emptyImage.setVisibility(empty ? View.VISIBLE : View.GONE);
        viewBinding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // On failure or an empty list the adapter keeps its old data, but the list is hidden.
            adapter.setData(list);
        }
    }
}
