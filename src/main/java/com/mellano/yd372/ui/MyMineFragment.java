/*
 * Shows the "mine" page and keeps its header in line with the cached login and VIP state. Login is
 * judged only by whether CacheUtils holds a non-empty user name, and VIP only by whether the
 * MAP_VR feature can be used. updateLoginState turns those two checks into texts, icons and
 * visibilities. It runs on every resume, and again whenever EventBus delivers a successful pay,
 * auto-login or account-deletion event on the main thread, and after the user confirms logout.
 * Click handlers open the related screens or dialogs, and both account deletion and logout pass
 * through confirm dialogs before anything changes.
 */
package com.mellano.yd372.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lannerel.qqwxsjdt.R;
import com.mylhyl.circledialog.CircleDialog;
import com.mellano.yd372.databinding.FragmentMineBinding;
import com.mellano.yd372.dialog.DialogLogHintNew;
import com.mellano.yd372.dialog.DialogLogout;
import com.mellano.yd372.dialog.DialogLogoutOk;
import com.mellano.yd372.dialog.DialogVipPay;
import com.mellano.yd372.net.CacheUtils;
import com.mellano.yd372.net.InterfaceManager.LoginInterface;
import com.mellano.yd372.net.constants.FeatureEnum;
import com.mellano.yd372.net.event.AutoLoginEvent;
import com.mellano.yd372.net.event.DeleteUserEvent;
import com.mellano.yd372.net.event.PayEvent;
import com.mellano.yd372.net.event.PayResultEvent;

import lib.common.util.toast.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMineFragment extends BaseFragment<FragmentMineBinding> {
    public static MyMineFragment newInstance() {
        return new MyMineFragment();
    }

    /**
     * 支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        // Any exception from the refresh is printed and dropped, so this subscriber never throws
        // back into EventBus.
        try {
            if (event != null && event.isSuccess()) {
                updateLoginState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPay(PayEvent event) {
        try {
            // Unlike onPayResult there is no null check here, so a null event throws and is
            // swallowed by the catch below.
            if (event.isSucceed()) {
                updateLoginState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes only on a successful auto-login; a failed or null event leaves the views as they
     * are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLogin(AutoLoginEvent event) {
        if (event != null && event.isSuccess()) {
            try {
                updateLoginState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A failed deletion shows the server message when there is one, otherwise a fixed retry text.
     * A success shows a confirmation and refreshes the header. None of this is inside a try, and
     * requireActivity throws if the fragment is not attached to an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUser(DeleteUserEvent event) {
        if (event != null) {
            if (!event.isSuccess()) {
                if (!TextUtils.isEmpty(event.getMsg())) {
                    Toast.makeText(requireActivity(), "" + event.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(requireActivity(), "注销失败，请重试！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(requireActivity(), "注销成功", Toast.LENGTH_SHORT).show();
                updateLoginState();
            }

        }
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {
        setClickListeners();
    }

    /**
     * Refreshing on each resume picks up login or VIP changes made while this fragment was in the
     * background.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            updateLoginState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Four views share one rule: tvStatue, imgAlg555, username and imgHeader23 open LoginActivity
     * only when no user name is cached, and a tap does nothing once a name is cached. The name is
     * read fresh on each tap, so the rule follows logins made after these listeners were set.
     */
    public final void setClickListeners() {
        binding.clickOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), FeedYJActivity37_2.class));
            }
        });

        binding.tvStatue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName()))
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
            }
        });

        binding.imgAlg555.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName()))
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
            }
        });

        binding.username.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName()))
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
            }
        });
        binding.imgHeader23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName()))
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
            }
        });
        binding.vipBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user gets the VIP pay dialog. A guest is asked to log in first through a
                // confirm dialog.
                if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    new DialogVipPay(requireActivity()).show();
                } else {
                    // The hint dialog's callback argument is ignored; any confirm simply opens the
                    // login screen.
                    DialogLogHintNew loginHint = DialogLogHintNew.newInstance();
                    loginHint.setListener(
                            msg -> startActivity(new Intent(requireActivity(), LoginActivity.class)));
                    loginHint.show(getChildFragmentManager(), "DialogLogHintNew");
                }
            }
        });

        //隐私政策
        binding.click1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number picks the document that HttpPrivacy2Activity shows. Here 2 goes with
                // the privacy-policy row and 1 below with the user agreement, the same pairing the
                // register screen uses.
                HttpPrivacy2Activity.startIntent(requireActivity(), 2);
            }
        });
        //用户协议
        binding.click2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpPrivacy2Activity.startIntent(requireActivity(), 1);
            }
        });
        //分享软件
        binding.click3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), ShareAppActivity.class));
            }
        });
        binding.click4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), AbActivity.class));
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogLogout dialogLogout = DialogLogout.newInstance();
                // Account deletion takes two steps: first a name is entered, then a second
                // confirmation. The name from the first dialog is what gets sent; the second
                // dialog's own result is not used.
                dialogLogout.setListener(userName -> {
                    // An empty name stops here with a prompt, so the second confirm dialog is
                    // never shown and deleteAccount is not called.
                    if (TextUtils.isEmpty(userName)) {
                        ToastHelper.showText(requireActivity(), "请输入内容", Toast.LENGTH_SHORT);
                        return;
                    }
                    DialogLogoutOk ok = DialogLogoutOk.newInstance();
                    // Nothing is refreshed here; the header only changes when onDeleteUser
                    // receives a successful DeleteUserEvent.
                    ok.setListener(result -> LoginInterface.deleteAccount(userName));
                    ok.show(getChildFragmentManager(), "DialogLogoutOk");
                });
                dialogLogout.show(getChildFragmentManager(), "DialogLogin");
            }
        });
        binding.loginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleDialog.Builder builder = new CircleDialog.Builder();
                builder.q("提示");
                // The flag set here and the 0.6f below are settings for the CircleDialog builder.
                builder.b(params -> params.j = true);
                builder.r(0.6f);
                builder.p("是否退出登录状态");
                builder.k("暂不", null);
                // The exit callback clears the cached login first and then redraws the header, so
                // updateLoginState reads the cleared cache and takes the guest branch.
                builder.l("退出", parent -> {
                    CacheUtils.exitLogin();
                    refreshLoginView(MyMineFragment.this);
                    return true;
                });
                builder.s(getChildFragmentManager());
            }
        });
    }

    /**
     * Static wrapper that only calls updateLoginState on the given fragment; the logout callback
     * uses it with MyMineFragment.this.
     */
    public static void refreshLoginView(MyMineFragment fragment) {
        fragment.updateLoginState();
    }

    /**
     * Worked cases: with a name and MAP_VR usable, vipBg is hidden and the VIP icon shown. With a
     * name but no MAP_VR, vipBg stays visible with the plain user icon. With no name, the text
     * becomes the login/register prompt, imgAlg555 and vipBg show, and the hint icon is used. Both
     * branches set the same five views, so the result never depends on what a previous call left
     * behind.
     */
    public final void updateLoginState() {
        // The VIP check runs even for guests, but only the logged-in branch reads it.
        boolean vip = CacheUtils.canUse(FeatureEnum.MAP_VR);
        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            binding.username.setText(CacheUtils.getUserPassword().getUserName());

            binding.vipBg.setVisibility(vip ? View.GONE : View.VISIBLE);

            binding.linVisible2.setVisibility(View.VISIBLE);

            binding.tvStatue.setImageResource(vip ? R.mipmap.minevips : R.mipmap.meagu_user);
            binding.imgAlg555.setVisibility(View.GONE);
        } else {
            binding.username.setText("登录/注册");
            binding.imgAlg555.setVisibility(View.VISIBLE);

            binding.tvStatue.setImageResource(R.mipmap.hwdl);

            binding.vipBg.setVisibility(View.VISIBLE);

            // INVISIBLE, not GONE, so linVisible2 keeps its space in the layout while hidden.
            binding.linVisible2.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }
}
