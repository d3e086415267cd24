/*
 * Searches places as the user types and lists the results. Every text change and every explicit
 * search action calls search, which shows progress and sends any query that is non-empty after
 * trimming through SearchAPI. The reply comes back on the main thread as a
 * SearchDomesticListMessageEvent. processStreetViewListData then either fills the adapter or shows
 * the empty view. Tapping a result hides the keyboard and opens its detail screen, and clearing
 * the field hides all result views and makes later replies be ignored.
 */
package com.mellano.yd372.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.bean.PoiModel;
import com.mellano.yd372.bean.event.StreetMessageEvent;
import com.mellano.yd372.databinding.ActivitySearchAllBinding;
import com.mellano.yd372.net.SearchAPI;
import com.mellano.yd372.net.util.PublicUtil;
import com.mellano.yd372.ui.adapters.SearchAddressResultAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearAddressActivity extends BaseActivity<ActivitySearchAllBinding> implements View.OnClickListener {
    private SearchAddressResultAdapter searchAddressAdapter;

    /**
     * Hides the soft keyboard for the window that holds the given view; flags of 0 ask for no
     * special hide behaviour.
     */
    public static void closeKeyboard(Context context, View view) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onRightImageClick(View view) {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_all;
    }

    @Override
    public void initView() {
        super.initView();

        initSearchViews();
        initRecyclerView();

        findViewById(R.id.imgBacks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicUtil.closeKeyboard(viewBinding.etSearch, SearAddressActivity.this);
                closeKeyboard(SearAddressActivity.this, viewBinding.etSearch);
                finish();
            }
        });

        // Both gestures are off, so the list only changes through search replies.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void openSearchDetail(PoiModel poiModel) {
        PublicUtil.closeKeyboard(viewBinding.etSearch, this);
        closeKeyboard(this, viewBinding.etSearch);
        SearchStrDetailsActivity.startIntent(SearAddressActivity.this, poiModel);
    }

    /**
     * 地址搜索列表
     */
    private void initRecyclerView() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter hands back the tapped PoiModel, which opens its detail screen.
        searchAddressAdapter = new SearchAddressResultAdapter(bean -> openSearchDetail(bean));
        viewBinding.recyclerView.setAdapter(searchAddressAdapter);
    }

    /**
     * 搜索东西
     */
    private void initSearchViews() {
        viewBinding.ivClear.setOnClickListener(this);
        viewBinding.tvSearchs.setOnClickListener(this);
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows for any text, even spaces only, while search itself
                // ignores text that is blank after trimming.
                viewBinding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // A search is sent on every edit, so several requests can be in flight at once.
                // Each reply replaces the list, so the list on screen comes from whichever reply
                // arrives last.
                search();
                viewBinding.tvSearchs.setVisibility(View.VISIBLE);
                // Deleting the last character leaves length 0: search returns early, and this
                // block hides all three result areas. It also undoes the search button's
                // visibility set just above, using INVISIBLE so the button keeps its space.
                if (s.length() == 0) {
                    viewBinding.resultHeader.setVisibility(View.GONE);
                    viewBinding.emptyLayout.setVisibility(View.GONE);
                    viewBinding.resultLayout.setVisibility(View.GONE);
                    viewBinding.tvSearchs.setVisibility(View.INVISIBLE);
                }
            }
        });
        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Matches the Done action, or an Enter key event when one is passed. Returning
                // true consumes it, so the editor does not act on it again.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    PublicUtil.closeKeyboard(viewBinding.etSearch, SearAddressActivity.this);
                    search();
                    return true;
                }
                return false;
            }
        });

    }

    //搜索
    private void search() {
        String textContext = viewBinding.etSearch.getText().toString();
        // The check uses the trimmed text, but the query sent is untrimmed, so leading or trailing
        // spaces reach the search call.
        if (TextUtils.isEmpty(textContext.trim())) return;
        showProgress();
        // processStreetViewListData subscribes to the same event type that is passed here.
        SearchAPI.searchBaiduWorldApi(false, textContext, "", new StreetMessageEvent.SearchDomesticListMessageEvent());
    }


    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, SearAddressActivity.class));

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivClear) {
            // setText fires afterTextChanged, which hides the result views for the now empty
            // field.
            viewBinding.etSearch.setText("");
        } else if (id == R.id.tvSearchs) {
            search();
        }
    }

    @Override
    public void onDestroy() {
        PublicUtil.closeKeyboard(viewBinding.etSearch, this);
        closeKeyboard(this, viewBinding.etSearch);
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        adControl.showAd(viewBinding.adLayout, this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processStreetViewListData(StreetMessageEvent.SearchDomesticListMessageEvent messageEvent) {
        // Progress is hidden before the empty-field check, so a discarded reply still clears it.
        hideProgress();
        // A reply that comes after the field was emptied is not shown.
        if (TextUtils.isEmpty(viewBinding.etSearch.getText().toString().trim())) return;
        // A success with null or no data and a failed reply both end on the empty view; only a
        // non-empty list shows the header and results.
        if (messageEvent.success) {
            List<PoiModel> poiModels = messageEvent.response.getData();
            if (poiModels == null || poiModels.isEmpty()) {
                viewBinding.resultLayout.setVisibility(View.GONE);
                viewBinding.emptyLayout.setVisibility(View.VISIBLE);
                viewBinding.resultHeader.setVisibility(View.GONE);
                viewBinding.refreshLayout.finishRefresh();
            } else {
                //地址搜索
                searchAddressAdapter.setLoading(false);
                searchAddressAdapter.setData(poiModels);
                viewBinding.refreshLayout.finishLoadMore();
                viewBinding.resultLayout.setVisibility(View.VISIBLE);
                viewBinding.emptyLayout.setVisibility(View.GONE);
                viewBinding.resultHeader.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.resultLayout.setVisibility(View.GONE);
            viewBinding.emptyLayout.setVisibility(View.VISIBLE);
            viewBinding.resultHeader.setVisibility(View.GONE);

            viewBinding.refreshLayout.finishLoadMore();
            viewBinding.refreshLayout.finishRefresh();
        }
    }
}
