/*
 * Shows a server panorama list. initView sets the title from the type extra, shows the loading
 * dialog and passes a fresh PanoramaListMessageEvent to SearchAPI.getPanoramaList. The answer
 * arrives on the main thread in onPanoramaList, which accepts only that same event object, hides
 * the dialog, and shows either the list or the empty layout. Tapping an item opens its URL in
 * WebActivity with its title.
 */
package com.mellano.yd372.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.bean.event.StreetMessageEvent;
import com.mellano.yd372.databinding.ActivityToolListBinding;
import com.mellano.yd372.net.SearchAPI;
import com.mellano.yd372.ui.adapters.PanoramaListAdapter;

import java.util.List;

import lib.panorama.data.model.PanoramaItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Panorama list from the server: type 1 popular, 3 selected, 2 one country (titled by its name).
 */
public class DataLisActivity extends BaseActivity<ActivityToolListBinding> {
    /**
     * The event object passed with the request. Its identity marks this screen's answer.
     */
    private StreetMessageEvent.PanoramaListMessageEvent request;

    public static void startIntent(Context context, int type, long id) {
        // Without a name, a type-2 title is empty.
        startIntent(context, type, id, null);
    }

    public static void startIntent(Context context, int type, long id, String name) {
        WebActivity.launch(context, new Intent(context, DataLisActivity.class)
                .putExtra("type", type).putExtra("id", id).putExtra("name", name));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tool_list;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public void initView() {
        // A missing type reads as 1.
        int type = getIntent().getIntExtra("type", 1);
        // Types 1 and 3 have fixed titles. Any other type shows the name extra.
        viewBinding.tvTitle.setText(type == 1 ? "热门全景" : type == 3 ? "精选全景" : getIntent().getStringExtra("name"));
        viewBinding.clickFinish.setOnClickListener(v -> finish());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        showProgress();
        request = new StreetMessageEvent.PanoramaListMessageEvent();
        // A missing id is sent as -1.
        SearchAPI.getPanoramaList(type, getIntent().getLongExtra("id", -1L), request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanoramaList(StreetMessageEvent.PanoramaListMessageEvent event) {
        // Other screens post the same event class, so comparing the object, and not the class,
        // keeps their answers out.
        if (event != request) return; // another screen's request
        hideProgress();
        // A failed request and an empty list are handled alike: the empty layout is shown.
        List<PanoramaItem> list = event.success && event.response != null ? event.response.getData() : null;
        boolean empty = list == null || list.isEmpty();
        viewBinding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        viewBinding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // A new adapter is set for each answer this screen receives.
            PanoramaListAdapter adapter = new PanoramaListAdapter(item -> WebActivity.startIntent(this, item.url, item.title));
            adapter.setData(list);
            viewBinding.recyclerView.setAdapter(adapter);
        }
    }
}
