package com.mellano.yd372;

import static com.mellano.yd372.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.*;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.net.util.SharePreferenceUtils;
import com.mellano.yd372.ui.*;
import java.lang.reflect.Proxy;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class VistaTest {
    @BeforeClass
    public static void server() throws Exception {
        startServer();
    }

    /** Launcher (consented) -> MainActivity -> tab 全景. */
    static MainVistaFragment37_2 vista() throws Exception {
        SharePreferenceUtils.put("isReadPrivacy", true);
        AppStartTest.launchApp();
        MainActivity m = next();
        m.findViewById(R.id.btnTab2).performClick();
        return (MainVistaFragment37_2) m.getSupportFragmentManager().findFragmentByTag("f1"); // ViewPager2's tag
    }

    static <T extends Activity> T next() throws Exception {
        return AppStartTest.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static String url(ViewGroup g) {
        return shadowOf((WebView) g.getChildAt(0)).getLastLoadedUrl();
    }

    static int count(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    static void check(MainVistaFragment37_2 v, String title, int i) {
        assertEquals(title, v.binding.tvTitle.getText().toString());
        assertEquals(MyApplication.getInstance().panoramas.get(i).url, url(v.binding.webview));
    }

    @Test
    public void loadsFirstAndWrapsBothWays() throws Exception {
        MainVistaFragment37_2 v = vista();
        FragmentActivity a = v.requireActivity();
        a.getAssets().open("web/panorama/google.html").close();
        assertTrue(url(v.binding.webview).startsWith("file:///android_asset/web/panorama/google.html?"));
        check(v, "国王景", 0);
        clickText(a, "上一个");
        check(v, "阿夸佐弗里斯兰", 8);
        clickText(a, "下一个");
        check(v, "国王景", 0);
        clickText(a, "下一个");
        check(v, "孟希特国家公园", 1);
    }

    static WebResourceRequest req(String u) {
        return (WebResourceRequest) Proxy.newProxyInstance(VistaTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (o, m, x) -> Uri.parse(u));
    }

    @Test
    public void clientPassesLocalAndBlocksBaidumapReloadingOnce() throws Exception {
        MainVistaFragment37_2 v = vista();
        WebView w = (WebView) v.binding.webview.getChildAt(0);
        WebViewClient c = shadowOf(w).getWebViewClient();
        // en90.com URLs are fetched unless asset/localhost (the stand-in answers this one)
        assertNull(c.shouldInterceptRequest(w, req("file:///android_asset/en90.com.js")));
        assertNull(c.shouldInterceptRequest(w, req("http://localhost:18080/en90.com")));
        assertFalse(c.shouldOverrideUrlLoading(w, req("https://example.com/")));
        for (int i = 0; i < 2; i++) {
            w.loadUrl("about:blank");
            assertTrue(c.shouldOverrideUrlLoading(w, req("baidumap://map/direction")));
            assertEquals(i == 0 ? v.currentVista.url : "about:blank", shadowOf(w).getLastLoadedUrl());
        }
    }

    @Test
    public void buttonsOpenSearchListsAndCountries() throws Exception {
        FragmentActivity a = vista().requireActivity();
        String[] b = {"搜索", "热门全景", "精选全景", "国家"}, c = {"SearAddress", "DataLis", "DataLis", "TaTab"};
        int[] t = {0, 1, 3, 0};
        for (int i = 0; i < 4; i++) {
            clickText(a, b[i]);
            Intent n = shadowOf(a).getNextStartedActivity();
            assertEquals("com.mellano.yd372.ui." + c[i] + "Activity", n.getComponent().getClassName());
            assertEquals(t[i], n.getIntExtra("type", 0));
        }
    }

    @Test
    public void listShowsServerPanoramasAndItemOpensWeb() throws Exception {
        clickText(vista().requireActivity(), "精选全景");
        DataLisActivity d = next();
        idleUntil(() -> find(d.getWindow().getDecorView(), "瓜纳卡斯特保护区") != null);
        assertEquals(5, count(d));
        clickText(d, "瓜纳卡斯特保护区");
        WebActivity w = next();
        assertEquals("瓜纳卡斯特保护区", w.viewBinding.tvTitle.getText().toString());
        assertEquals(MyApplication.getInstance().panoramas.get(5).url, url(w.findViewById(R.id.webLayout)));
    }

    @Test
    public void countryChoiceOpensItsListEmptyWhenNone() throws Exception {
        clickText(vista().requireActivity(), "国家");
        TaTabActivity t = next();
        idleUntil(() -> {
            try {
                clickText(t, "意大利");
                return true;
            } catch (AssertionError e) {
                return false;
            }
        });
        Intent n = shadowOf(t).peekNextStartedActivity();
        assertEquals(2, n.getIntExtra("type", 0));
        assertEquals(10, n.getLongExtra("id", 0));
        DataLisActivity d = next();
        idleUntil(() -> d.findViewById(R.id.emptyLayout).isShown());
        assertEquals("意大利", d.viewBinding.tvTitle.getText().toString());
        assertFalse(d.findViewById(R.id.recyclerView).isShown());
    }

    @Test
    public void hometownAndGpsListShowTheirLists() throws Exception {
        HometownActivity.startIntent(RuntimeEnvironment.getApplication(), 1, -1);
        HometownActivity h = next();
        idleUntil(() -> count(h) == 4);
        GpsListActivity.startIntent(h);
        assertEquals(9, count(next()));
    }
}
