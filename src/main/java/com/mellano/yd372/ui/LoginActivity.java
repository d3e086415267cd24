/*
 * Presents a login screen that checks the phone and password fields, shows a modal progress dialog
 * and passes the credentials to LoginInterface.login. The result arrives later as an
 * AutoLoginEvent on the main thread, which closes the dialog and then either toasts the error
 * message or finishes the activity. A RegisterLoginEvent replays the same login path with
 * credentials from registration. The base-class flags turn on event handling and ad control, and
 * the ad slot is filled again on each resume.
 */
package com.mellano.yd372.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigProgress;
import com.mylhyl.circledialog.params.ProgressParams;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.databinding.ActivityLoginBinding;
import com.mellano.yd372.net.InterfaceManager.LoginInterface;
import com.mellano.yd372.net.event.AutoLoginEvent;
import com.mellano.yd372.net.event.RegisterLoginEvent;
import com.mellano.yd372.net.util.PublicUtil;

import lib.common.util.toast.ToastHelper;
import lib.image.glide.transform.CornerTransform;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    private EditText etPhone, etPass;
    /**
     * Holds the progress dialog from the moment login() shows it until loginEvent dismisses it; it
     * stays null until an attempt passes both empty checks.
     */
    private BaseCircleDialog circleDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }


    @Override
    public void initView() {
        super.initView();
        initIcon();
        findViewById(R.id.clickFinish).setOnClickListener(view -> onFinishClick(view));
        findViewById(R.id.regGs).setOnClickListener(view -> onRegisterClick(view));
        findViewById(R.id.tvLo).setOnClickListener(this);
        etPhone = findViewById(R.id.etPhone);
        etPass = findViewById(R.id.etPass);
    }


    private void onFinishClick(View v) {
        finish();
    }

    private void onRegisterClick(View v) {
        Intent intent = new Intent(this, Register37_2Activity.class);
        startActivity(intent);
    }

    private void initIcon() {
        int iconId = PublicUtil.getIconDrawable(this);
        // A zero id skips loading, so the icon view keeps its layout default and Glide is never
        // asked for resource 0.
        if (iconId != 0) {
            RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CornerTransform(10));
            Glide.with(this)
                    .load(iconId)
                    .apply(options)
                    .into(viewBinding.iconImage);
        }
    }

    /**
     * An empty field shows its own toast and returns before any dialog or network call, so no
     * dialog is left open for a rejected attempt.
     */
    private void login(String phone, String password) {
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showRes(this, R.string.not_empty, Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastHelper.showRes(this, R.string.pass_not_empty, Toast.LENGTH_SHORT);
            return;
        }
        // Builds the progress dialog with the label "登录中..." and a progress colour of #E9AD44.
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.j(false);
        builder.i(false);
        builder.r(0.6f);
        builder.n("登录中...");
        builder.configProgress(new ConfigProgress() {
            @Override
            public void onConfig(ProgressParams progressParams) {
                progressParams.m = Color.parseColor("#E9AD44");
            }
        });
        builder.m(1);
        // The returned dialog is kept so that loginEvent can close it when the reply arrives.
        circleDialog = builder.show(getSupportFragmentManager());
        // Nothing is returned here; the outcome comes back through the event bus to loginEvent.
        LoginInterface.login(phone, password);
    }

    //登录返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent entity) {
        // Dismissing first means the dialog closes even for a null event or a failed login.
        if (circleDialog != null) {
            circleDialog.dismiss();
        }
        if (entity != null) {
            if (!entity.isSuccess()) {
                // Concatenating with "" turns a null message into the text "null" instead of
                // throwing.
                ToastHelper.showText(this, "" + entity.getMsg(), Toast.LENGTH_SHORT);
            } else {
                finish();
            }
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvLo) {
            // Trimming makes input of only spaces count as empty in login().
            String phone = etPhone.getText().toString().trim();
            String pass = etPass.getText().toString().trim();
            login(phone, pass);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the ad is requested again each time the screen returns to the
        // foreground.
        adControl.showAd(viewBinding.adLayout, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerEvent(RegisterLoginEvent entity) {
        // An event without a name is ignored. Otherwise the credentials pass through the same
        // checks as a manual login; for example, a name with an empty password gives the password
        // toast.
        if (entity.name != null) {
            login(entity.name, entity.password);
        }
    }

}
