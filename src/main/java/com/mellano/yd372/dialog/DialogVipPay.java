/*
 * Loads a purchasable product from the server and pays for it through the WeChat SDK. onStart
 * registers for EventBus and requests products, and onProducts keeps the first product's id and
 * shows its name and price. Tapping pay creates an order once an id is known, and onOrder copies
 * the order's fields into a PayReq sent to WeChat. Events arrive only between onStart and onStop.
 */
package com.mellano.yd372.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.net.CacheUtils;
import com.mellano.yd372.net.InterfaceManager.PayInterface;
import com.mellano.yd372.net.common.vo.ProductVO;
import com.mellano.yd372.net.event.OrderEvent;
import com.mellano.yd372.net.event.ProductEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lib.common.util.toast.ToastHelper;

/** VIP purchase: shows the server's VIP offer and pays for it through WeChat. */
public class DialogVipPay extends Dialog {
    private final IWXAPI api;
    /**
     * Null until a product event succeeds; pay refuses to order while it is null.
     */
    private String productId;

    public DialogVipPay(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_vip_pay);
        // The WeChat app id comes from the cached server config, falling back to the empty default
        // when wxappId is absent.
        String appId = CacheUtils.getLoginData().getConfig("wxappId", "");
        api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        findViewById(R.id.imgClose).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvPay).setOnClickListener(v -> pay());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration comes before the product request, so the response event is not posted
        // before a subscriber exists.
        EventBus.getDefault().register(this);
        PayInterface.getProducts();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The checks run in order: WeChat must be installed first, then a product must have loaded.
     */
    private void pay() {
        if (!api.isWXAppInstalled()) {
            toast("请先安装微信");
        } else if (productId == null) {
            toast("商品信息获取中，请稍候");
        } else {
            PayInterface.createOrder(productId);
        }
    }

    private void toast(String text) {
        ToastHelper.showText(getContext(), text, Toast.LENGTH_SHORT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProducts(ProductEvent e) {
        // A failure, a null list or an empty list shows the server message, or a default text when
        // that message is empty, and leaves productId unchanged.
        if (!e.success || e.list == null || e.list.isEmpty()) {
            toast(TextUtils.isEmpty(e.msg) ? "获取商品失败" : e.msg);
            return;
        }
        ProductVO p = e.list.get(0);
        productId = p.getId();
        ((TextView) findViewById(R.id.tvVipTitle)).setText(p.getName());
        ((TextView) findViewById(R.id.tvVipPrice)).setText("¥" + p.getPrice());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrder(OrderEvent e) {
        if (!e.success) {
            toast(TextUtils.isEmpty(e.msg) ? "下单失败" : e.msg);
            return;
        }
        // Every field is copied unchanged from the order event, and extData carries the order
        // number.
        PayReq req = new PayReq();
        req.appId = e.appId;
        req.partnerId = e.partnerId;
        req.prepayId = e.prepayId;
        req.packageValue = e.packageValue;
        req.nonceStr = e.nonceStr;
        req.timeStamp = e.timeStamp;
        req.sign = e.sign;
        req.extData = e.orderNo;
        api.sendReq(req);
    }
}
