/*
 * Robolectric tests of the payment path. Each test registers and logs in a new user on the test
 * server and opens the Mine tab. Payment results are then delivered as WeChat would deliver them,
 * through the SDK to WXPayEntryActivity. The tests check the resulting PayEvents, the VIP banner
 * and feature access. A catch-all subscriber records every EventBus event, and tests look events
 * up by type.
 */
package com.mellano.yd372;

import static com.mellano.yd372.AppStartTest.launch;
import static com.mellano.yd372.TestUtil.call;
import static com.mellano.yd372.TestUtil.find;
import static com.mellano.yd372.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.net.CacheUtils;
import com.mellano.yd372.net.InterfaceManager.LoginInterface;
import com.mellano.yd372.net.InterfaceManager.PayInterface;
import com.mellano.yd372.net.constants.FeatureEnum;
import com.mellano.yd372.net.event.AutoLoginEvent;
import com.mellano.yd372.net.event.OrderEvent;
import com.mellano.yd372.net.event.PayEvent;
import com.mellano.yd372.net.event.PayResultEvent;
import com.mellano.yd372.net.event.ProductEvent;
import com.mellano.yd372.net.util.SharePreferenceUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.concurrent.CopyOnWriteArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * A copy-on-write list lets events be added from any posting thread while the test reads the
     * list.
     */
    CopyOnWriteArrayList<Object> events = new CopyOnWriteArrayList<>();
    Activity main;
    int payments;

    /**
     * Subscribing to Object receives every posted event through EventBus's event-type inheritance.
     */
    @Subscribe public void on(Object event) { events.add(event); }
    Object[] eventsOf(Class<?> type) { return events.stream().filter(type::isInstance).toArray(); }
    /**
     * isShown also requires every ancestor to be visible.
     */
    boolean banner() { return main.findViewById(R.id.vipBg).isShown(); }

    @Before public void logInAndOpenMineTab() throws Exception {
        TestUtil.startServer();
        EventBus.getDefault().register(this);
        String phone = "" + System.nanoTime();
        call("POST", "api/register?password=pw&phone=" + phone);
        LoginInterface.login(phone, "pw");
        // The AutoLoginEvent marks the login as finished before the app is launched.
        idleUntil(() -> eventsOf(AutoLoginEvent.class).length > 0);
        SharePreferenceUtils.put("isReadPrivacy", true);
        main = launch(shadowOf(AppStartTest.launchApp()).getNextStartedActivity());
        main.findViewById(R.id.btnTab3).performClick();
        ShadowLooper.idleMainLooper();
    }

    // As WeChat sends it: the SDK's sender adds _mmessage_* extras and checksum
    PayEvent pay(int code, String orderNo) throws Exception {
        PayResp response = new PayResp();
        response.errCode = code;
        // extData carries the order number to the entry activity.
        response.extData = orderNo;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        response.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = main.getPackageName();
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        MMessageActV2.send(main, args);
        // The entry activity finishes itself once it has handled the result.
        assertTrue(launch(shadowOf(main).getNextStartedActivity()).isFinishing());
        // Takes the payments-th PayEvent, so each call must produce exactly one new PayEvent, in
        // call order.
        return (PayEvent) eventsOf(PayEvent.class)[payments++];
    }

    String order() throws Exception {
        String body = call("POST", "api/order/create?productId=vip_year&token=" + CacheUtils.getLoginData().getToken());
        return new JSONObject(body).getJSONObject("data").getString("orderNo");
    }

    // Offer; no WeChat or closing: no order
    @Test public void bannerOffersVipNeedsWeChat() throws Exception {
        main.findViewById(R.id.vipBg).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        // The price appears once the products have loaded.
        idleUntil(() -> find(decor, "¥68.00") != null);
        assertNotNull(find(decor, "年度VIP会员"));
        find(decor, "微信支付").performClick();
        // Robolectric has no WeChat installed, so paying only shows the install prompt.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.imgClose).performClick();
        assertFalse(dialog.isShowing());
        PayInterface.getProducts();
        // The dialog's own request produced the first ProductEvent; this call produces the second.
        idleUntil(() -> eventsOf(ProductEvent.class).length == 2);
        assertEquals(0, eventsOf(OrderEvent.class).length);
        assertTrue(banner());
    }

    // Code 0 for a paid order: VIP
    @Test public void paidOrderMakesVip() throws Exception {
        String orderNo = order();
        // The order is marked paid on the server before the callback, so the check succeeds.
        call("POST", "admin/markPaid?orderNo=" + orderNo);
        PayEvent event = pay(0, orderNo);
        assertTrue(event.isSucceed());
        assertEquals(orderNo, event.getOrderNo());
        idleUntil(() -> !banner());
        assertTrue(CacheUtils.canUse(FeatureEnum.MAP_VR));
        ImageView status = main.findViewById(R.id.tvStatue);
        assertEquals(R.mipmap.minevips, shadowOf(status.getDrawable()).getCreatedFromResId());
    }

    // Unpaid order, -2, other codes: no VIP
    @Test public void unpaidCancelledFailedBuyNothing() throws Exception {
        // Code 0 for an unpaid order gives a failed PayResultEvent.
        pay(0, order());
        idleUntil(() -> eventsOf(PayResultEvent.class).length > 0);
        assertFalse(((PayResultEvent) eventsOf(PayResultEvent.class)[0]).isSuccess());
        // Code -2 gives the cancelled message; any other code gives the failure message.
        PayEvent cancelled = pay(-2, "");
        PayEvent failed = pay(-1, "");
        assertFalse(cancelled.isSucceed());
        assertFalse(failed.isSucceed());
        assertEquals("已取消", cancelled.getMsg());
        assertEquals("支付失败", failed.getMsg());
        assertTrue(banner());
    }
}
