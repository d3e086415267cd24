/*
 * Robolectric tests for the account features reached from the Mine tab: register, login, logout,
 * account deletion, VIP display and the policy, share, about and feedback pages. They run against
 * the local test server that TestUtil starts. Each screen is launched from the intent the screen
 * before it started. Form fields are filled by position and results are read from toasts. Direct
 * server calls via call() create accounts, mark orders paid or check that an account is gone.
 * Every test begins with openMineTab.
 */
package com.mellano.yd372;

import static com.mellano.yd372.AppStartTest.launch;
import static com.mellano.yd372.TestUtil.call;
import static com.mellano.yd372.TestUtil.clickText;
import static com.mellano.yd372.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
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
import com.mellano.yd372.ui.LoginActivity;
import com.mellano.yd372.ui.MainActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Name the Mine tab shows while logged out; it is also the text clicked to open the login
     * screen.
     */
    static String LOGGED_OUT = "登录/注册";

    /**
     * Consent is stored before launch, so the launcher skips its dialog and its next started
     * activity is MainActivity; the "暂不" prompt shown on the tab is then dismissed.
     */
    static MainActivity openMineTab() throws Exception {
        TestUtil.startServer();
        SharePreferenceUtils.put("isReadPrivacy", true);
        MainActivity main = launch(nextIntent(AppStartTest.launchApp()));
        tap(main, R.id.btnTab3);
        clickText(main, "暂不");
        return main;
    }

    /**
     * Robolectric only records started activities; this pops the next recorded intent, so
     * successive calls return successive starts, and it returns null when nothing was started.
     */
    static Intent nextIntent(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Idling the main looper runs the work the click posted before the caller asserts on it.
     */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Several values go to phone, password, confirm password and remark in that order; a single
     * value goes to the remark field (ids[3]). For example, fillFields(login, phone, "a") sets
     * etPhone and etPass.
     */
    static void fillFields(Activity activity, String... values) {
        int[] ids = {R.id.etPhone, R.id.etPass, R.id.etPass2, R.id.etRemark};
        for (int i = 0; i < values.length; i++) {
            ((TextView) activity.findViewById(ids[values.length > 1 ? i : 3])).setText(values[i]);
        }
    }

    static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * String.valueOf turns a missing toast into "null", so polling never throws before a toast
     * appears.
     */
    static void waitForToast(String prefix) {
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(prefix));
    }

    /**
     * Cached user name; the tests read an empty string as logged out.
     */
    static String user() {
        return CacheUtils.getUserPassword().getUserName();
    }

    /**
     * Returns the raw response body, which callers search for the message text.
     */
    static String login(String phone) throws Exception {
        return call("POST", "api/login?password=a&phone=" + phone);
    }

    /**
     * The nanoTime suffix gives each call a new phone number, so only the duplicate case in the
     * tests hits an existing account.
     */
    static String registerOnServer() throws Exception {
        String phone = "1" + System.nanoTime();
        call("POST", "api/register?password=a&phone=" + phone);
        return phone;
    }

    /**
     * The account is created directly on the server, then logged in through the UI. The login
     * screen finishes only after a successful login, so waiting for that proves the login.
     */
    static String logInNewUser(MainActivity main) throws Exception {
        String phone = registerOnServer();
        clickText(main, LOGGED_OUT);
        Activity login = launch(nextIntent(main));
        fillFields(login, phone, "a");
        tap(login, R.id.tvLo);
        idleUntil(login::isFinishing);
        return phone;
    }

    /**
     * Visibility values: 0 is VISIBLE, 4 INVISIBLE, 8 GONE. Logged out gives hint 0 and buttons 4;
     * logged in gives 8 and 0.
     */
    static void assertMineShows(Activity main, String name, int icon, int loginHint, int accountButtons) {
        assertEquals(name, textOf(main, R.id.username));
        assertEquals(icon, shadowOf(((ImageView) main.findViewById(R.id.tvStatue)).getDrawable()).getCreatedFromResId());
        assertEquals(loginHint, main.findViewById(R.id.imgAlg555).getVisibility());
        assertEquals(accountButtons, main.findViewById(R.id.linVisible2).getVisibility());
    }

    @Test
    public void registerChecksThenLogsIn() throws Exception {
        MainActivity main = openMineTab();
        clickText(main, LOGGED_OUT);
        Activity login = launch(nextIntent(main));
        tap(login, R.id.regGs);
        Intent registerIntent = nextIntent(login);
        Activity register = launch(registerIntent);
        String phone = "2" + System.nanoTime();
        // Each case makes one more field valid and expects the next validation toast; the last one
        // fails only because the agreement box is unticked.
        String[][] cases = {{"", "", "", "手机号不能为空"}, {phone, "", "", "密码不能为空"}, {phone, "a", "", "确认密码不能为空"},
                {phone, "a", "b", "两次输入的密码不一致"}, {phone, "a", "a", "请阅读并同意"}};
        for (String[] testCase : cases) {
            fillFields(register, testCase[0], testCase[1], testCase[2]);
            tap(register, R.id.tvLo);
            waitForToast(testCase[3]);
        }
        // None of the refused attempts reached the server.
        assertTrue(login(phone).contains("账号不存在"));
        // The agreement and privacy links open the same page, told apart by the "type" extra being
        // 1 or 2.
        tap(register, R.id.tvAgreement);
        assertEquals(1, nextIntent(register).getIntExtra("type", 0));
        tap(register, R.id.tvPrivacy);
        assertEquals(2, nextIntent(register).getIntExtra("type", 0));
        // Attempt 0 ticks the box and registers, and the screen closes. Attempt 1 reopens the same
        // intent with the same phone, is refused as already registered, and stays open.
        for (int attempt = 0; attempt < 2; attempt++) {
            if (attempt > 0) {
                register = launch(registerIntent);
                fillFields(register, phone, "a", "a");
            }
            tap(register, R.id.lin_alg_http);
            tap(register, R.id.tvLo);
            waitForToast(attempt > 0 ? "该手机号已注册" : "注册成功");
            assertEquals(attempt == 0, register.isFinishing());
        }
        // A successful registration also closes the login screen and leaves the new phone as the
        // cached user.
        idleUntil(login::isFinishing);
        assertEquals(phone, user());
    }

    @Test
    public void loginRefusesBadInput() throws Exception {
        MainActivity main = openMineTab();
        // The status icon opens login just as the name does.
        tap(main, R.id.tvStatue);
        Activity login = launch(nextIntent(main));
        String phone = registerOnServer();
        // The password "x" is wrong because registerOnServer used "a"; prefixing "0" gives a phone
        // that was never registered.
        String[][] cases = {{"", "", "手机号不能为空"}, {phone, "", "密码不能为空"}, {phone, "x", "密码错误"}, {"0" + phone, "a", "账号不存在"}};
        for (String[] testCase : cases) {
            fillFields(login, testCase[0], testCase[1]);
            tap(login, R.id.tvLo);
            waitForToast(testCase[2]);
        }
        assertFalse(login.isFinishing());
        assertEquals("", user());
    }

    /**
     * While logged out, tapping the VIP banner offers "去登录", which opens LoginActivity.
     */
    @Test
    public void mineFollowsAccountAndVip() throws Exception {
        MainActivity main = openMineTab();
        assertMineShows(main, LOGGED_OUT, R.mipmap.hwdl, 0, 4);
        tap(main, R.id.vipBg);
        clickText(main, "去登录");
        assertTrue(launch(nextIntent(main)) instanceof LoginActivity);
        String phone = logInNewUser(main);
        assertMineShows(main, phone, R.mipmap.meagu_user, 8, 0);
        assertEquals(0, main.findViewById(R.id.vipBg).getVisibility());
        // Once logged in, tapping the name starts nothing.
        tap(main, R.id.username);
        assertNull(nextIntent(main));
        // The regex drops everything up to orderNo":" and from the next quote on;
        // {"data":{"orderNo":"42"}} becomes 42.
        String orderNo = call("POST", "api/order/create?productId=vip_year&token=" + CacheUtils.getLoginData().getToken())
                .replaceAll(".*orderNo\":\"|\".*", "");
        call("POST", "admin/markPaid?orderNo=" + orderNo);
        // Posting the PayEvent stands in for the payment callback; the server already has the
        // order marked paid, so the banner goes (8) and the VIP icon shows.
        EventBus.getDefault().post(new PayEvent().setSucceed(true).setOrderNo(orderNo));
        idleUntil(() -> main.findViewById(R.id.vipBg).getVisibility() == 8);
        assertMineShows(main, phone, R.mipmap.minevips, 8, 0);
    }

    @Test
    public void logoutOnlyOnConfirm() throws Exception {
        MainActivity main = openMineTab();
        String phone = logInNewUser(main);
        // The first confirmation is cancelled with "暂不" and the user stays logged in; the second
        // is confirmed with "退出".
        tap(main, R.id.loginOut);
        clickText(main, "暂不");
        assertEquals(phone, user());
        tap(main, R.id.loginOut);
        clickText(main, "退出");
        assertEquals("", user());
        assertMineShows(main, LOGGED_OUT, R.mipmap.hwdl, 0, 4);
    }

    @Test
    public void deleteNeedsRightName() throws Exception {
        MainActivity main = openMineTab();
        String phone = logInNewUser(main);
        // An empty entry is rejected inside the same dialog. A wrong name passes the second
        // confirmation but is refused and leaves the user logged in. Only the exact phone deletes
        // the account.
        String[][] cases = {{"", "请输入内容"}, {"0" + phone, "账号不正确"}, {phone, "注销成功"}};
        for (String[] testCase : cases) {
            // Each case reopens the deletion dialog.
            tap(main, R.id.cancel);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.et_user)).setText(testCase[0]);
            clickText(main, "确定");
            if (testCase[0].isEmpty()) {
                assertSame(dialog, ShadowDialog.getLatestDialog());
            } else {
                clickText(main, "确定注销");
            }
            waitForToast(testCase[1]);
            assertEquals(testCase[0].equals(phone) ? "" : phone, user());
        }
        assertMineShows(main, LOGGED_OUT, R.mipmap.hwdl, 0, 4);
        // Deletion also removes the account on the server.
        assertTrue(login(phone).contains("账号不存在"));
    }

    @Test
    public void policyShareAboutFeedback() throws Exception {
        MainActivity main = openMineTab();
        // Each policy button opens a page whose content equals the given string resource.
        int[][] buttonAndText = {{R.id.click1, R.string.privacy_policy}, {R.id.click2, R.string.user_agreement}};
        for (int[] page : buttonAndText) {
            tap(main, page[0]);
            Activity policy = launch(nextIntent(main));
            assertEquals(policy.getString(page[1]), textOf(policy, R.id.tvContent));
        }
        tap(main, R.id.click3);
        Activity share = launch(nextIntent(main));
        tap(share, R.id.tvShare);
        // Sharing starts a chooser; the wrapped send intent's text begins with the app name.
        Intent chooser = nextIntent(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String appName = main.getString(R.string.app_name);
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith(appName));
        tap(main, R.id.click4);
        Activity about = launch(nextIntent(main));
        assertEquals(appName, textOf(about, R.id.tvAppName));
        assertEquals("版本 1.0.0", textOf(about, R.id.tvVersion));
        tap(main, R.id.clickOption);
        Activity feedback = launch(nextIntent(main));
        // A whitespace-only entry is refused.
        fillFields(feedback, " ");
        tap(feedback, R.id.commIt);
        waitForToast("请输入反馈内容");
        fillFields(feedback, "很好用");
        // The counter shows the entered length against a 200 limit; "很好用" is 3 characters.
        assertEquals("3/200", textOf(feedback, R.id.tvN));
        tap(feedback, R.id.commIt);
        waitForToast("提交成功");
        assertTrue(feedback.isFinishing());
    }
}
