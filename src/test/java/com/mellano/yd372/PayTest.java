package com.mellano.yd372;

import static com.mellano.yd372.AppStartTest.*;
import static com.mellano.yd372.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;
import android.view.View;
import android.widget.*;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.net.*;
import com.mellano.yd372.net.constants.*;
import com.mellano.yd372.net.InterfaceManager.*;
import com.mellano.yd372.net.event.*;
import com.mellano.yd372.net.util.*;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.concurrent.*;
import org.greenrobot.eventbus.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    CopyOnWriteArrayList<Object> ev = new CopyOnWriteArrayList<>();
    Activity m;
    int n;

    @Subscribe public void on(Object e) { ev.add(e); }
    Object[] of(Class<?> c) { return ev.stream().filter(c::isInstance).toArray(); }
    boolean banner() { return m.findViewById(R.id.vipBg).isShown(); }

    @Before public void in() throws Exception {
        startServer();
        EventBus.getDefault().register(this);
        String ph = "" + System.nanoTime();
        call("POST", "api/register?password=pw&phone=" + ph);
        LoginInterface.Login(ph, "pw");
        idleUntil(() -> of(AutoLoginEvent.class).length > 0);
        SharePreferenceUtils.put("isReadPrivacy", true);
        m = launch(shadowOf(launchApp()).getNextStartedActivity());
        m.findViewById(R.id.btnTab3).performClick();
        ShadowLooper.idleMainLooper();
    }

    // As WeChat sends it: the SDK's sender adds _mmessage_* extras and checksum
    PayEvent pay(int code, String no) throws Exception {
        PayResp r = new PayResp();
        r.errCode = code;
        r.extData = no;
        MMessageActV2.Args a = new MMessageActV2.Args();
        r.toBundle(a.bundle = new Bundle());
        a.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        a.targetClassName = (a.targetPkgName = m.getPackageName()) + ".wxapi.WXPayEntryActivity";
        MMessageActV2.send(m, a);
        assertTrue(launch(shadowOf(m).getNextStartedActivity()).isFinishing());
        return (PayEvent) of(PayEvent.class)[n++];
    }

    String order() throws Exception {
        String r = call("POST", "api/order/create?productId=vip_year&token=" + CacheUtils.getLoginData().getToken());
        return new JSONObject(r).getJSONObject("data").getString("orderNo");
    }

    // Offer; no WeChat or closing: no order
    @Test public void bannerOffersVipNeedsWeChat() throws Exception {
        m.findViewById(R.id.vipBg).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d.getWindow().getDecorView();
        idleUntil(() -> find(v, "¥68.00") != null);
        assertNotNull(find(v, "年度VIP会员"));
        find(v, "微信支付").performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.imgClose).performClick();
        assertFalse(d.isShowing());
        PayInterface.getProducts();
        idleUntil(() -> of(ProductEvent.class).length == 2);
        assertEquals(0, of(OrderEvent.class).length);
        assertTrue(banner());
    }

    // Code 0 for a paid order: VIP
    @Test public void paidOrderMakesVip() throws Exception {
        String no = order();
        call("POST", "admin/markPaid?orderNo=" + no);
        PayEvent e = pay(0, no);
        assertTrue(e.isSucceed());
        assertEquals(no, e.getOrderNo());
        idleUntil(() -> !banner());
        assertTrue(CacheUtils.canUse(FeatureEnum.MAP_VR));
        ImageView s = m.findViewById(R.id.tvStatue);
        assertEquals(R.mipmap.minevips, shadowOf(s.getDrawable()).getCreatedFromResId());
    }

    // Unpaid order, -2, other codes: no VIP
    @Test public void unpaidCancelledFailedBuyNothing() throws Exception {
        pay(0, order());
        idleUntil(() -> of(PayResultEvent.class).length > 0);
        assertFalse(((PayResultEvent) of(PayResultEvent.class)[0]).isSuccess());
        PayEvent c = pay(-2, ""), f = pay(-1, "");
        assertFalse(c.isSucceed() || f.isSucceed());
        assertEquals("已取消", c.getMsg());
        assertEquals("支付失败", f.getMsg());
        assertTrue(banner());
    }
}
