package com.mellano.yd372;

import static com.mellano.yd372.TestUtil.clickText;
import static com.mellano.yd372.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.net.util.SharePreferenceUtils;
import com.mellano.yd372.ui.DataLisActivity;
import com.mellano.yd372.ui.GpsListActivity;
import com.mellano.yd372.ui.HometownActivity;
import com.mellano.yd372.ui.MainActivity;
import com.mellano.yd372.ui.MainVistaFragment37_2;
import com.mellano.yd372.ui.TaTabActivity;
import com.mellano.yd372.ui.WebActivity;
import java.lang.reflect.Proxy;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VistaTest {
    @BeforeClass
    public static void server() throws Exception {
        TestUtil.startServer();
    }

    /** Launcher (consented) -> MainActivity -> tab 全景. */
    static MainVistaFragment37_2 vista() throws Exception {
        // Stored consent lets the launcher go straight to the main screen.
        SharePreferenceUtils.put("isReadPrivacy", true);
        AppStartTest.launchApp();
        MainActivity main = next();
        main.findViewById(R.id.btnTab2).performClick();
        // FragmentStateAdapter tags each page "f" plus its item id, so the second page is "f1".
        return (MainVistaFragment37_2) main.getSupportFragmentManager().findFragmentByTag("f1"); // ViewPager2's tag
    }

    static <T extends Activity> T next() throws Exception {
        // Reads the queue on the application's shadow, so it sees activities started from any
        // context, then launches the intent and consumes it.
        return AppStartTest.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static String url(ViewGroup parent) {
        // The WebView is the container's first child. Its last loaded URL comes from Robolectric's
        // shadow.
        return shadowOf((WebView) parent.getChildAt(0)).getLastLoadedUrl();
    }

    static int count(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    static void check(MainVistaFragment37_2 vista, String title, int index) {
        assertEquals(title, vista.binding.tvTitle.getText().toString());
        // The title and the loaded URL must both belong to the panorama at this index.
        assertEquals(MyApplication.getInstance().panoramas.get(index).url, url(vista.binding.webview));
    }

    @Test
    public void loadsFirstAndWrapsBothWays() throws Exception {
        MainVistaFragment37_2 vista = vista();
        FragmentActivity activity = vista.requireActivity();
        // open() throws when the asset is missing, so this checks that the page ships with the
        // app.
        activity.getAssets().open("web/panorama/google.html").close();
        // The panorama is passed to the page in the query string after "?".
        assertTrue(url(vista.binding.webview).startsWith("file:///android_asset/web/panorama/google.html?"));
        check(vista, "国王景", 0);
        // Previous from index 0 wraps to 8. Next then wraps back to 0 and moves on to 1.
        clickText(activity, "上一个");
        check(vista, "阿夸佐弗里斯兰", 8);
        clickText(activity, "下一个");
        check(vista, "国王景", 0);
        clickText(activity, "下一个");
        check(vista, "孟希特国家公园", 1);
    }

    static WebResourceRequest request(String url) {
        // Every proxied method returns the parsed Uri. This serves getUrl, but a call to any
        // method with another return type would fail with a cast error.
        return (WebResourceRequest) Proxy.newProxyInstance(VistaTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    @Test
    public void clientPassesLocalAndBlocksBaidumapReloadingOnce() throws Exception {
        MainVistaFragment37_2 vista = vista();
        WebView web = (WebView) vista.binding.webview.getChildAt(0);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // en90.com URLs are fetched unless asset/localhost (the stand-in answers this one)
        assertNull(client.shouldInterceptRequest(web, request("file:///android_asset/en90.com.js")));
        assertNull(client.shouldInterceptRequest(web, request("http://localhost:18080/en90.com")));
        // Returning false lets the WebView load ordinary web URLs itself.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://example.com/")));
        for (int i = 0; i < 2; i++) {
            web.loadUrl("about:blank");
            assertTrue(client.shouldOverrideUrlLoading(web, request("baidumap://map/direction")));
            assertEquals(i == 0 ? vista.currentVista.url : "about:blank", shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void buttonsOpenSearchListsAndCountries() throws Exception {
        FragmentActivity activity = vista().requireActivity();
        String[] buttons = {"搜索", "热门全景", "精选全景", "国家"};
        String[] screens = {"SearAddress", "DataLis", "DataLis", "TaTab"};
        // Expected "type" extras. The search and country screens expect 0, the value getIntExtra
        // also returns when the extra is absent.
        int[] types = {0, 1, 3, 0};
        for (int i = 0; i < 4; i++) {
            clickText(activity, buttons[i]);
            // Each iteration pops only the intent its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.mellano.yd372.ui." + screens[i] + "Activity", intent.getComponent().getClassName());
            assertEquals(types[i], intent.getIntExtra("type", 0));
        }
    }

    @Test
    public void listShowsServerPanoramasAndItemOpensWeb() throws Exception {
        clickText(vista().requireActivity(), "精选全景");
        DataLisActivity list = next();
        // The list loads asynchronously, so the test waits for an item's text to appear.
        idleUntil(() -> TestUtil.find(list.getWindow().getDecorView(), "瓜纳卡斯特保护区") != null);
        assertEquals(5, count(list));
        clickText(list, "瓜纳卡斯特保护区");
        WebActivity web = next();
        assertEquals("瓜纳卡斯特保护区", web.viewBinding.tvTitle.getText().toString());
        // The listed item must open with the same URL as entry 5 in MyApplication's panoramas.
        assertEquals(MyApplication.getInstance().panoramas.get(5).url, url(web.findViewById(R.id.webLayout)));
    }

    @Test
    public void countryChoiceOpensItsListEmptyWhenNone() throws Exception {
        clickText(vista().requireActivity(), "国家");
        TaTabActivity countries = next();
        // clickText throws an AssertionError until the country list shows "意大利". Retrying inside
        // idleUntil ends as soon as one click has succeeded.
        idleUntil(() -> {
            try {
                clickText(countries, "意大利");
                return true;
            } catch (AssertionError e) {
                return false;
            }
        });
        // Peeking leaves the intent queued so next() can still launch it.
        Intent intent = shadowOf(countries).peekNextStartedActivity();
        assertEquals(2, intent.getIntExtra("type", 0));
        // The country list uses type 2 and carries the chosen country's id from the server data,
        // here 10.
        assertEquals(10, intent.getLongExtra("id", 0));
        DataLisActivity list = next();
        // A country with no panoramas shows the empty layout and hides the list, while the title
        // still names the country.
        idleUntil(() -> list.findViewById(R.id.emptyLayout).isShown());
        assertEquals("意大利", list.viewBinding.tvTitle.getText().toString());
        assertFalse(list.findViewById(R.id.recyclerView).isShown());
    }

    @Test
    public void hometownAndGpsListShowTheirLists() throws Exception {
        HometownActivity.startIntent(RuntimeEnvironment.getApplication(), 1, -1);
        HometownActivity hometown = next();
        // The hometown list loads asynchronously, so the test waits for exactly 4 items.
        idleUntil(() -> count(hometown) == 4);
        GpsListActivity.startIntent(hometown);
        // The GPS list is counted right after launch, with no waiting.
        assertEquals(9, count(next()));
    }
}
