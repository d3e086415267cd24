/*
 * Sends form-encoded POST requests to the backend and turns each JSON answer into an event posted
 * on EventBus. Every public entry point queues a lambda on the single-thread EXECUTOR. The lambda
 * calls call(), reads the answer through ok, msg and data, updates CacheUtils where the call needs
 * it, and posts the event. Events are posted from the executor thread, so subscribers that touch
 * views must ask for the main thread. PayInterface also listens on the bus: init registers one
 * subscriber that answers a successful PayEvent by asking the server about the order. The helpers
 * are package-visible so SearchAPI can reuse the same executor, request and posting path.
 */
package com.mellano.yd372.net;

import android.text.TextUtils;

import com.mellano.yd372.net.common.vo.ProductVO;
import com.mellano.yd372.net.event.AutoLoginEvent;
import com.mellano.yd372.net.event.BaseEvent;
import com.mellano.yd372.net.event.DeleteUserEvent;
import com.mellano.yd372.net.event.FeedbackEvent;
import com.mellano.yd372.net.event.OrderEvent;
import com.mellano.yd372.net.event.PayEvent;
import com.mellano.yd372.net.event.PayResultEvent;
import com.mellano.yd372.net.event.ProductEvent;
import com.mellano.yd372.net.event.RegisterLoginEvent;
import com.mellano.yd372.net.util.PublicUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls of the backend (POST form, JSON {"code","msg","data"} answers), run on one background
 * thread; every result is posted on EventBus.
 */
public class InterfaceManager {
    /**
     * One worker thread, so requests run one at a time in the order they were queued; a slow
     * request can hold the next ones back by up to both 10-second timeouts.
     */
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /** The server's answer, or null when the request or its JSON failed. */
    static JSONObject call(String path, String... params) {
        try {
            StringBuilder body = new StringBuilder();
            // params are read as name/value pairs, and a trailing odd name is skipped; for example
            // ("phone","138","password","a b") gives "phone=138&password=a+b". Only the values are
            // URL-encoded, and a null value is sent as empty.
            for (int i = 0; i + 1 < params.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
            }
            // The path is appended to the base URL as it stands, so the base URL must end with
            // "/". A built-in local default is used when the manifest has no BASE_URL.
            String base = PublicUtil.metadata(NetApplication.context, "BASE_URL");
            HttpURLConnection c = (HttpURLConnection) new URL((TextUtils.isEmpty(base)
                    ? "http://127.0.0.1:18080/" : base) + path).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            // Enabling output makes HttpURLConnection send a POST.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                // The "\A" delimiter makes the Scanner return the whole body as one token. An
                // empty body throws on next(), which ends in the catch below.
                return new JSONObject(in.useDelimiter("\\A").next());
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            // Every failure gives null: no connection, a timeout, an HTTP error status
            // (getInputStream throws), an empty body or invalid JSON. Callers cannot tell these
            // apart.
            return null;
        }
    }

    static boolean ok(JSONObject r) {
        // A missing code reads as -1, so only an explicit code 0 counts as success.
        return r != null && r.optInt("code", -1) == 0;
    }

    static String msg(JSONObject r) {
        // A null answer gives the fixed network-error text. An answer without "msg" gives ""
        // (optString), so the result is never null.
        return r == null ? "网络错误" : r.optString("msg");
    }

    /**
     * Sets the message on success too, and returns the same event so it can be built and posted in
     * one expression.
     */
    static <T extends BaseEvent> T fill(T e, JSONObject r) {
        e.success = ok(r);
        e.msg = msg(r);
        return e;
    }

    static JSONObject data(JSONObject r) {
        JSONObject d = r == null ? null : r.optJSONObject("data");
        // Never returns null: a failed answer, or "data" that is missing or not an object, gives
        // an empty object, so callers can read optional fields without checks.
        return d == null ? new JSONObject() : d;
    }

    static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    static String token() {
        // Read when the queued lambda runs, not when the request is queued, so a login saved in
        // between is used.
        return CacheUtils.getLoginData().getToken();
    }

    public static class LoginInterface {
        public static void login(final String phone, final String pwd) {
            EXECUTOR.execute(() -> {
                JSONObject r = call("api/login", "phone", phone, "password", pwd);
                // The cached user name falls back to the phone number when the answer has no
                // userName. The event is posted whether or not the login worked.
                if (ok(r)) CacheUtils.saveLogin(data(r).optString("userName", phone), pwd, data(r));
                post(fill(new AutoLoginEvent(), r));
            });
        }

        public static void register(final String phone, final String pwd) {
            EXECUTOR.execute(() -> {
                JSONObject r = call("api/register", "phone", phone, "password", pwd);
                // RegisterLoginEvent is not a BaseEvent. Success shows as a non-null name, and
                // only a failure sets msg. Nothing is cached here.
                RegisterLoginEvent e = new RegisterLoginEvent();
                if (ok(r)) {
                    e.name = phone;
                    e.password = pwd;
                } else {
                    e.msg = msg(r);
                }
                post(e);
            });
        }

        /** Deletes the signed-in account; userName is what the user typed to confirm. */
        public static void deleteAccount(final String userName) {
            EXECUTOR.execute(() -> {
                JSONObject r = call("api/account/delete", "token", token(), "userName", userName);
                // The login is cleared before the event is posted, so subscribers already see the
                // logged-out state.
                if (ok(r)) CacheUtils.exitLogin();
                post(fill(new DeleteUserEvent(), r));
            });
        }

        public static void getConfig() {
            EXECUTOR.execute(() -> {
                JSONObject r = call("api/config");
                // Posts no event; a failed request leaves the cached config as it was.
                if (ok(r)) CacheUtils.saveConfig(data(r));
            });
        }

        public static void feedback(final String content) {
            EXECUTOR.execute(() -> post(fill(new FeedbackEvent(), call("api/feedback", "token", token(), "content", content))));
        }
    }

    public static class PayInterface {
        /**
         * The single bus subscriber for PayEvent.
         */
        private static final PayInterface SUBSCRIBER = new PayInterface();

        public static void init() {
            // The isRegistered check makes repeated init calls harmless. NetApplication.onCreate
            // calls it once.
            if (!EventBus.getDefault().isRegistered(SUBSCRIBER)) EventBus.getDefault().register(SUBSCRIBER);
        }

        /** WeChat says paid: ask the server, refresh the features, post PayResultEvent. */
        @Subscribe
        public void onPay(final PayEvent event) {
            // Runs on the posting thread and returns at once on a failed or cancelled payment, so
            // no PayResultEvent follows then.
            if (!event.isSucceed()) return;
            EXECUTOR.execute(() -> {
                JSONObject r = call("api/order/query", "token", token(), "orderNo", event.getOrderNo());
                PayResultEvent e = fill(new PayResultEvent(), r);
                if (e.success) {
                    // Features are saved whenever the query itself succeeds, even if the order
                    // turns out unpaid. Success then changes from "request worked" to the server's
                    // "paid" flag.
                    CacheUtils.saveFeatures(data(r).optJSONArray("features"));
                    e.success = data(r).optBoolean("paid");
                    e.msg = e.success ? "支付成功" : "订单未支付";
                }
                post(e);
            });
        }

        public static void createOrder(final String productId) {
            EXECUTOR.execute(() -> {
                JSONObject r = call("api/order/create", "token", token(), "productId", productId);
                OrderEvent e = fill(new OrderEvent(), r);
                // On a failed request data gives an empty object, so every WeChat field becomes ""
                // and success is false.
                JSONObject d = data(r);
                e.orderNo = d.optString("orderNo");
                e.appId = d.optString("appId");
                e.partnerId = d.optString("partnerId");
                e.prepayId = d.optString("prepayId");
                e.packageValue = d.optString("packageValue");
                e.nonceStr = d.optString("nonceStr");
                e.timeStamp = d.optString("timeStamp");
                e.sign = d.optString("sign");
                post(e);
            });
        }

        public static void getProducts() {
            EXECUTOR.execute(() -> {
                JSONObject r = call("api/products");
                ProductEvent e = fill(new ProductEvent(), r);
                // Here "data" is an array, so it is read directly and not through data(). Products
                // are added from any array present, whatever the code.
                JSONArray a = r == null ? null : r.optJSONArray("data");
                for (int i = 0; a != null && i < a.length(); i++) {
                    JSONObject o = a.optJSONObject(i);
                    ProductVO p = new ProductVO();
                    p.id = o.optString("id");
                    p.name = o.optString("name");
                    p.price = o.optString("price");
                    e.list.add(p);
                }
                post(e);
            });
        }
    }
}
