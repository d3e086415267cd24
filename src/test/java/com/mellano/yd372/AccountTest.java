package com.mellano.yd372;

import static com.mellano.yd372.AppStartTest.*;
import static com.mellano.yd372.TestUtil.*;
import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.net.CacheUtils;
import com.mellano.yd372.net.event.PayEvent;
import com.mellano.yd372.net.util.SharePreferenceUtils;
import com.mellano.yd372.ui.*;
import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    static String OUT = "登录/注册";

    static MainActivity mine() throws Exception {
        startServer();
        SharePreferenceUtils.put("isReadPrivacy", true);
        MainActivity m = launch(nx(launchApp()));
        tap(m, R.id.btnTab3);
        clickText(m, "暂不");
        return m;
    }

    static Intent nx(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void f(Activity a, String... v) {
        int[] id = {R.id.etPhone, R.id.etPass, R.id.etPass2, R.id.etRemark};
        for (int i = 0; i < v.length; i++) ((TextView) a.findViewById(id[v.length > 1 ? i : 3])).setText(v[i]);
    }

    static String tx(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void w(String s) {
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(s));
    }

    static String user() {
        return CacheUtils.getUserPassword().getUserName();
    }

    static String login(String p) throws Exception {
        return call("POST", "api/login?password=a&phone=" + p);
    }

    static String reg() throws Exception {
        String p = "1" + System.nanoTime();
        call("POST", "api/register?password=a&phone=" + p);
        return p;
    }

    static String in(MainActivity m) throws Exception {
        String p = reg();
        clickText(m, OUT);
        Activity l = launch(nx(m));
        f(l, p, "a");
        tap(l, R.id.tvLo);
        idleUntil(l::isFinishing);
        return p;
    }

    static void st(Activity a, String n, int i, int h, int b) {
        assertEquals(n, tx(a, R.id.username));
        assertEquals(i, shadowOf(((ImageView) a.findViewById(R.id.tvStatue)).getDrawable()).getCreatedFromResId());
        assertEquals(h, a.findViewById(R.id.imgAlg555).getVisibility());
        assertEquals(b, a.findViewById(R.id.linVisible2).getVisibility());
    }

    @Test
    public void registerChecksThenLogsIn() throws Exception {
        MainActivity m = mine();
        clickText(m, OUT);
        Activity l = launch(nx(m));
        tap(l, R.id.regGs);
        Intent ri = nx(l);
        Activity r = launch(ri);
        String p = "2" + System.nanoTime();
        String[][] c = {{"", "", "", "手机号不能为空"}, {p, "", "", "密码不能为空"}, {p, "a", "", "确认密码不能为空"}, {p, "a", "b", "两次输入的密码不一致"}, {p, "a", "a", "请阅读并同意"}};
        for (String[] s : c) {
            f(r, s[0], s[1], s[2]);
            tap(r, R.id.tvLo);
            w(s[3]);
        }
        assertTrue(login(p).contains("账号不存在"));
        tap(r, R.id.tvAgreement);
        assertEquals(1, nx(r).getIntExtra("type", 0));
        tap(r, R.id.tvPrivacy);
        assertEquals(2, nx(r).getIntExtra("type", 0));
        for (int i = 0; i < 2; i++) {
            if (i > 0) f(r = launch(ri), p, "a", "a");
            tap(r, R.id.lin_alg_http);
            tap(r, R.id.tvLo);
            w(i > 0 ? "该手机号已注册" : "注册成功");
            assertEquals(i == 0, r.isFinishing());
        }
        idleUntil(l::isFinishing);
        assertEquals(p, user());
    }

    @Test
    public void loginRefusesBadInput() throws Exception {
        MainActivity m = mine();
        tap(m, R.id.tvStatue);
        Activity l = launch(nx(m));
        String p = reg();
        String[][] c = {{"", "", "手机号不能为空"}, {p, "", "密码不能为空"}, {p, "x", "密码错误"}, {"0" + p, "a", "账号不存在"}};
        for (String[] s : c) {
            f(l, s[0], s[1]);
            tap(l, R.id.tvLo);
            w(s[2]);
        }
        assertFalse(l.isFinishing());
        assertEquals("", user());
    }

    @Test
    public void mineFollowsAccountAndVip() throws Exception {
        MainActivity m = mine();
        st(m, OUT, R.mipmap.hwdl, 0, 4);
        tap(m, R.id.vipBg);
        clickText(m, "去登录");
        assertTrue(launch(nx(m)) instanceof LoginActivity);
        String p = in(m);
        st(m, p, R.mipmap.meagu_user, 8, 0);
        assertEquals(0, m.findViewById(R.id.vipBg).getVisibility());
        tap(m, R.id.username);
        assertNull(nx(m));
        String no = call("POST", "api/order/create?productId=vip_year&token=" + CacheUtils.getLoginData().getToken())
                .replaceAll(".*orderNo\":\"|\".*", "");
        call("POST", "admin/markPaid?orderNo=" + no);
        EventBus.getDefault().post(new PayEvent().setSucceed(true).setOrderNo(no));
        idleUntil(() -> m.findViewById(R.id.vipBg).getVisibility() == 8);
        st(m, p, R.mipmap.minevips, 8, 0);
    }

    @Test
    public void logoutOnlyOnConfirm() throws Exception {
        MainActivity m = mine();
        String p = in(m);
        tap(m, R.id.loginOut);
        clickText(m, "暂不");
        assertEquals(p, user());
        tap(m, R.id.loginOut);
        clickText(m, "退出");
        assertEquals("", user());
        st(m, OUT, R.mipmap.hwdl, 0, 4);
    }

    @Test
    public void deleteNeedsRightName() throws Exception {
        MainActivity m = mine();
        String p = in(m);
        String[][] c = {{"", "请输入内容"}, {"0" + p, "账号不正确"}, {p, "注销成功"}};
        for (String[] s : c) {
            tap(m, R.id.cancel);
            Dialog d = ShadowDialog.getLatestDialog();
            ((TextView) d.findViewById(R.id.et_user)).setText(s[0]);
            clickText(m, "确定");
            if (s[0].isEmpty()) assertSame(d, ShadowDialog.getLatestDialog());
            else clickText(m, "确定注销");
            w(s[1]);
            assertEquals(s[0].equals(p) ? "" : p, user());
        }
        st(m, OUT, R.mipmap.hwdl, 0, 4);
        assertTrue(login(p).contains("账号不存在"));
    }

    @Test
    public void policyShareAboutFeedback() throws Exception {
        MainActivity m = mine();
        int[][] c = {{R.id.click1, R.string.privacy_policy}, {R.id.click2, R.string.user_agreement}};
        for (int[] x : c) {
            tap(m, x[0]);
            Activity a = launch(nx(m));
            assertEquals(a.getString(x[1]), tx(a, R.id.tvContent));
        }
        tap(m, R.id.click3);
        Activity s = launch(nx(m));
        tap(s, R.id.tvShare);
        Intent i = nx(s);
        assertEquals(ACTION_CHOOSER, i.getAction());
        String n = m.getString(R.string.app_name);
        assertTrue(((Intent) i.getParcelableExtra(EXTRA_INTENT)).getStringExtra(EXTRA_TEXT).startsWith(n));
        tap(m, R.id.click4);
        Activity a = launch(nx(m));
        assertEquals(n, tx(a, R.id.tvAppName));
        assertEquals("版本 1.0.0", tx(a, R.id.tvVersion));
        tap(m, R.id.clickOption);
        a = launch(nx(m));
        f(a, " ");
        tap(a, R.id.commIt);
        w("请输入反馈内容");
        f(a, "很好用");
        assertEquals("3/200", tx(a, R.id.tvN));
        tap(a, R.id.commIt);
        w("提交成功");
        assertTrue(a.isFinishing());
    }
}
