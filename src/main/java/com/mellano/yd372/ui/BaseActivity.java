/*
 * Template for data-bound activities. onCreate creates AdControl when isUserADControl is true,
 * binds the layout id from initContentView, registers with EventBus when isUserEvent is true, and
 * then calls initView. onDestroy undoes the registration and dismisses the loading dialog.
 * Subclasses override the two flags to opt in, and must return the same value each time so that
 * registering and unregistering match.
 */
package com.mellano.yd372.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.common.base.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the layout from initContentView, then calls initView. Subclasses opt in to ads and EventBus.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    public B viewBinding;
    public AdControl adControl;
    private LoadingDialog progressDialog;

    public abstract int initContentView(Bundle savedInstanceState);

    public void initView() {
    }

    public boolean isUserADControl() {
        return false;
    }

    public boolean isUserEvent() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        // viewBinding is null until here, so subclasses may use it in initView but not in earlier
        // code.
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (isUserEvent()) {
            // Registered before initView, so answers to requests started in initView reach this
            // subscriber.
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        if (isUserEvent()) {
            EventBus.getDefault().unregister(this);
        }
        // Dismissing before the activity is destroyed keeps the dialog from outliving its window.
        hideProgress();
        super.onDestroy();
    }

    public void showProgress() {
        // Created on first use, then reused for every later show.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void onRightImageClick(View view) {
    }
}
