/*
 * Receives the payment result that the WeChat Open SDK delivers and relays it over EventBus as a
 * PayEvent. onCreate builds the IWXAPI from the cached login config's "wxappId" and hands it the
 * launching intent, and onNewIntent does the same when the activity is reused. The SDK then calls
 * onResp, which posts the event and closes the activity.
 */
package com.lannerel.qqwxsjdt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannerel.qqwxsjdt.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mellano.yd372.net.CacheUtils;
import com.mellano.yd372.net.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: payment response
        if (resp.getType() == 5) {
            if (resp.errCode == 0) {
                // On success the order number is read back from the PayResp extData, so the
                // payment request must have put it there.
                EventBus.getDefault().post(new PayEvent().setSucceed(true)
                        .setOrderNo(((PayResp) resp).extData));
            } else if (resp.errCode == -2) {
                EventBus.getDefault().post(new PayEvent().setSucceed(false)
                        .setMsg("已取消"));
            } else {
                EventBus.getDefault().post(new PayEvent().setSucceed(false)
                        .setMsg("支付失败"));
            }
        }
        // Runs for every response type, so a non-payment callback also closes the activity,
        // without posting anything.
        finish();
    }
}
