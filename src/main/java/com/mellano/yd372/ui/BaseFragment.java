/*
 * Template for data-bound fragments. onCreateView inflates the layout id from getLayoutId.
 * onViewCreated registers with EventBus when isUserEvent is true, then runs initViews and
 * initEvents. initData runs once per fragment instance: right after initEvents when lazy loading
 * is off, otherwise on the first onResume. The dataLoaded flag keeps later resumes from repeating
 * it. The EventBus registration is tied to the view's lifetime and is undone in onDestroyView.
 */
package com.mellano.yd372.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import lib.base.common.util.ClickThrottle;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates the binding of getLayoutId, then runs initViews and initEvents; initData runs with them,
 * or on the first resume when lazy loading is enabled.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    public B binding;
    /**
     * Set on the first loadData call and never reset, so initData does not run again after the
     * view is recreated.
     */
    private boolean dataLoaded;

    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void initViews() {
    }

    public void initData() {
    }

    public void initEvents() {
    }

    public boolean isUserEvent() {
        return false;
    }

    public boolean isLazyLoadEnabled() {
        // true by default, so initData waits for the first onResume.
        return true;
    }

    public boolean isAdLoadingEnabled() {
        return true;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isTitleBarVisible() {
        return true;
    }

    public boolean isPageActive() {
        // true only while attached and between onResume and onPause.
        return isAdded() && isResumed();
    }

    public boolean canClick() {
        return ClickThrottle.isAllowed();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check avoids a second registration, which EventBus rejects.
        if (isUserEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        initEvents();
        if (!isLazyLoadEnabled()) {
            // With lazy loading off, initData runs here, and the onResume call then finds
            // dataLoaded already set.
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, but only the first call runs initData.
        loadData();
    }

    private void loadData() {
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        if (isUserEvent()) {
            // Pairs with the registration in onViewCreated, so no events arrive while there is no
            // view.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
