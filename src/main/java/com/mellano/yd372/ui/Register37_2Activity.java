/*
 * Registers a new account from a user-name field and two password fields. register stops at the
 * first failed check with its own toast. Only after all checks pass does it show progress and send
 * the request. registerEvent hides that progress and either closes the screen or toasts the error.
 * The agreement state lives in the agreed field, flipped by taps on its row, not in a checkable
 * widget.
 */
package com.mellano.yd372.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import lib.common.util.toast.ToastHelper;
import lib.image.glide.transform.CornerTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.databinding.ActivityGis252Binding;
import com.mellano.yd372.net.InterfaceManager.LoginInterface;
import com.mellano.yd372.net.event.RegisterLoginEvent;
import com.mellano.yd372.net.util.PublicUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registration screen. It checks the three fields and the agreement tick locally, then calls the
 * server. The result comes back asynchronously as a RegisterLoginEvent.
 */
public class Register37_2Activity extends BaseActivity<ActivityGis252Binding> implements View.OnClickListener {
    private AppCompatEditText etPass, etPass2;
    private AppCompatEditText etPhone;
    private ImageView checkBox;
    /**
     * Starts false, so registration is refused until the agreement row has been tapped an odd
     * number of times.
     */
    private boolean agreed;

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gis_25_2;
    }

    @Override
    public void initView() {
        super.initView();
        initIcon();


        findViewById(R.id.clickFinish).setOnClickListener(v -> onFinishClick(v));
        etPass2 = findViewById(R.id.etPass2);

        etPhone = findViewById(R.id.etPhone);
        etPass = findViewById(R.id.etPass);
        // This replaces the listener set on clickFinish above; either one just finishes the
        // activity.
        findViewById(R.id.clickFinish).setOnClickListener(v -> onCancelClick(v));


        checkBox = findViewById(androidx.appcompat.R.id.checkbox);
        findViewById(R.id.lin_alg_http).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag and swaps the icon to match, so the image always mirrors
                // agreed.
                agreed = !agreed;
                checkBox.setImageResource(agreed ? R.mipmap.checkbox_s : R.mipmap.checkbox_n);
            }
        });
        findViewById(R.id.tvLo).setOnClickListener(this);
        //用户协议
        findViewById(R.id.tvAgreement).setOnClickListener(this);
        //隐私政策
        findViewById(R.id.tvPrivacy).setOnClickListener(this);

        viewBinding.regLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvLo) {
            // Values are trimmed first, so input of only spaces counts as empty and the two
            // passwords are compared without surrounding spaces.
            register(etPhone.getText().toString().trim(), etPass.getText().toString().trim(), etPass2.getText().toString().trim());
        } else if (id == R.id.tvAgreement) {
            HttpPrivacy2Activity.startIntent(Register37_2Activity.this, 1);
        } else if (id == R.id.tvPrivacy) {
            HttpPrivacy2Activity.startIntent(Register37_2Activity.this, 2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showAd(viewBinding.adLayout, this);
    }

    /**
     * A non-null name marks success. Any other reply shows the server message, or a fixed failure
     * text when that message is empty. The progress shown by register is hidden first in both
     * cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerEvent(RegisterLoginEvent event) {
        hideProgress();
        if (event.name != null) {
            ToastHelper.showRes(Register37_2Activity.this, R.string.register_success, Toast.LENGTH_SHORT);
            finish();
        } else {//其他错误提示
            ToastHelper.showText(Register37_2Activity.this, TextUtils.isEmpty(event.msg) ? "注册失败" : event.msg, Toast.LENGTH_SHORT);
        }
    }

    private void onFinishClick(View view) {
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void initIcon() {
        // With a result of 0 nothing is loaded, and the image view keeps whatever the layout gives
        // it.
        int icon = PublicUtil.getIconDrawable(this);
        if (icon != 0) {
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CornerTransform(10));
            Glide.with(this).load(icon).apply(requestOptions).into(viewBinding.iconImage);
        }
    }

    /**
     * 注册
     */
    private void register(String username, String password, String okPass) {
        // The checks run in this order and the first failure wins. For example, an empty user name
        // with mismatched passwords shows only the not-empty message.
        if (TextUtils.isEmpty(username)) {
            ToastHelper.showRes(this, R.string.not_empty, Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastHelper.showRes(this, R.string.pass_not_empty, Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(okPass)) {
            ToastHelper.showRes(this, R.string.ok_pass_not_empty, Toast.LENGTH_SHORT);
            return;
        }
        if (!password.equals(okPass)) {
            ToastHelper.showRes(this, R.string.two_input_inconformity, Toast.LENGTH_SHORT);
            return;
        }

        // The agreement is checked last, so the user is only asked for it once every field is
        // valid.
        if (!agreed) {
            ToastHelper.showText(this, "请阅读并同意《用户使用协议》和《隐私政策》后进行注册", Toast.LENGTH_SHORT);
            return;
        }
        // Progress is shown and the request is sent only when every check above passed.
        showProgress();
        LoginInterface.register(username, password);

    }
}
