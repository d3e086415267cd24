/*
 * initView shows progress and asks SearchAPI for the country list, handing it a fresh
 * CountryListMessageEvent. The reply reaches onCountryList on the main thread through EventBus. A
 * non-empty list is kept in countries and shown at once in DialogGwTextList, and the show button
 * reopens that dialog later. An empty or failed reply shows the no-data image instead.
 */
package com.mellano.yd372.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.bean.event.StreetMessageEvent;
import com.mellano.yd372.databinding.ActivityCTabBinding;
import com.mellano.yd372.dialog.DialogGwTextList;
import com.mellano.yd372.net.SearchAPI;
import com.mellano.yd372.net.common.vo.CountryVO;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads the country list and offers it in a grid dialog; a country opens its panoramas.
 */
public class TaTabActivity extends BaseActivity<ActivityCTabBinding> {
    /**
     * Null until a non-empty list arrives; until then showCountries returns without opening
     * anything.
     */
    private List<CountryVO> countries;

    public static void startIntent(Context context) {
        WebActivity.launch(context, new Intent(context, TaTabActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_c_tab;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public void initView() {
        viewBinding.clickFinish.setOnClickListener(v -> finish());
        viewBinding.tvShowClick.setOnClickListener(v -> showCountries());
        showProgress();
        SearchAPI.getCountryList(new StreetMessageEvent.CountryListMessageEvent());
    }

    private void showCountries() {
        if (countries == null) return;
        DialogGwTextList dialog = DialogGwTextList.newInstance();
        dialog.setCountries(countries);
        dialog.show(getSupportFragmentManager(), "DialogGwTextList");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountryList(StreetMessageEvent.CountryListMessageEvent event) {
        // Progress is hidden on every reply, successful or not.
        hideProgress();
        // A failure, a missing response and null data are all treated like an empty list.
        List<CountryVO> list = event.success && event.response != null ? event.response.getData() : null;
        if (list == null || list.isEmpty()) {
            viewBinding.imgNotdata.setVisibility(View.VISIBLE);
            return;
        }
        viewBinding.imgNotdata.setVisibility(View.GONE);
        countries = list;
        showCountries();
    }
}
