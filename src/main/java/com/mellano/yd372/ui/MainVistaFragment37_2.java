/*
 * Shows one panorama at a time from the application-wide panoramas list inside an AgentWeb view.
 * The previous and next buttons step through the list with wrap-around and reload both the page
 * and the title. currentIndex and currentVista hold the shared state, and the anonymous listeners
 * and web client reach them and the web view through the static accessors. initViews must set
 * currentVista before initAgentWeb loads its URL. Once a page starts loading, pollHandler re-runs
 * scripts that hide certain page elements until onDestroy clears it, and the web client serves
 * some requests itself and swallows baidumap links.
 */
package com.mellano.yd372.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.web.core.BaseWebClient;
import lib.web.core.BaseWebSettings;
import lib.url.core.util.UrlMatcher;
import lib.app.core.util.StringUtils;
import lib.panorama.data.model.PanoramaItem;

import com.just.agentweb.AgentWeb;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.MyApplication;
import com.mellano.yd372.databinding.FragmentVistaBinding;
import com.mellano.yd372.net.util.SharePreferenceUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class MainVistaFragment37_2 extends BaseFragment<FragmentVistaBinding> {
    /**
     * Set from the list entry at currentIndex in initViews and again by both stepping buttons; it
     * supplies the loaded URL and the title.
     */
    public PanoramaItem currentVista;
    /**
     * Position in the panoramas list, kept between 0 and size minus 1 by the wrap-around in the
     * next and previous buttons.
     */
    public int currentIndex = 0;

    public static AgentWeb getAgentWeb(MainVistaFragment37_2 mainVistaFragment37_2) {
        return mainVistaFragment37_2.agentWeb;
    }

    /**
     * Null until initAgentWeb runs, so loadVistaPage and injectHideScripts cannot be called before
     * that.
     */
    public AgentWeb agentWeb;

    // Re-injects the hiding scripts every 50 ms
    public final Handler pollHandler = new Handler(Looper.getMainLooper()) {
        // Each message runs the scripts and then posts message 1 again, so once the loop starts it
        // keeps itself going until its messages are removed.
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);

            hideMapElements();
            sendEmptyMessageDelayed(1, 50);
        }
    };

    public static void applyHideScripts(MainVistaFragment37_2 mainVistaFragment37_2) {
        mainVistaFragment37_2.hideMapElements();
    }

    /**
     * Factory that MainActivity uses for its second page; the arguments carry isSearchWorld set to
     * false.
     */
    public static MainVistaFragment37_2 newInstance() {
        MainVistaFragment37_2 fragment = new MainVistaFragment37_2();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSearchWorld", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static int getIndex(MainVistaFragment37_2 mainVistaFragment37_2) {
        return mainVistaFragment37_2.currentIndex;
    }

    /**
     * Returns the value it stored, so a caller can assign and use the index in one expression.
     */
    public static int setIndex(MainVistaFragment37_2 mainVistaFragment37_2, int index) {
        mainVistaFragment37_2.currentIndex = index;
        return index;
    }

    public static PanoramaItem getCurrentVista(MainVistaFragment37_2 mainVistaFragment37_2) {
        return mainVistaFragment37_2.currentVista;
    }

    public static PanoramaItem setCurrentVista(MainVistaFragment37_2 mainVistaFragment37_2, PanoramaItem vista) {
        mainVistaFragment37_2.currentVista = vista;
        return vista;
    }

    public static void reloadVistaPage(MainVistaFragment37_2 mainVistaFragment37_2) {
        mainVistaFragment37_2.loadVistaPage();
    }

    public static Handler getHandler(MainVistaFragment37_2 mainVistaFragment37_2) {
        return mainVistaFragment37_2.pollHandler;
    }

    /**
     * Callers must point currentVista at the new item before calling this, because both the URL
     * and the title are read from it.
     */
    public final void loadVistaPage() {
        agentWeb.m().loadUrl(currentVista.url);
        binding.tvTitle.setText(currentVista.title);
    }

    /**
     * Each pair of lines defines a page function and then calls it. Every element with class
     * gm-style-cc is hidden, but for gm-iv-address and searchAround only the first match is
     * hidden.
     */
    public final void injectHideScripts() {
        agentWeb.m().loadUrl("javascript:function hideGoogleBottom() {var btnRight = document.getElementsByClassName('gm-style-cc');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        agentWeb.m().loadUrl("javascript:hideGoogleBottom()");
        agentWeb.m().loadUrl("javascript:function hideGoogleTop() {var btnRight = document.getElementsByClassName('gm-iv-address');btnRight[0].style.display='none'}");
        agentWeb.m().loadUrl("javascript:hideGoogleTop()");
        agentWeb.m().loadUrl("javascript:function hideQQSearch() {var btnRight = document.getElementsByClassName('searchAround');btnRight[0].style.display='none'}");
        agentWeb.m().loadUrl("javascript:hideQQSearch()");
    }

    public final void hideMapElements() {
        injectHideScripts();
    }

    /**
     * Builds the web view inside binding.webview so it fills its parent, installs the client and
     * settings below, then loads the URL from currentVista and sets the title.
     */
    public final void initAgentWeb() {
        AgentWeb.c_2 builder = AgentWeb.t(this).K(binding.webview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).a();
        builder.d(new BaseWebClient() {
            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);

                // Starts the loop only when no message 1 is pending, so repeated page starts never
                // run loops in parallel; the scripts also run at once instead of after the first
                // 50 ms delay.
                if (!getHandler(MainVistaFragment37_2.this).hasMessages(1)) {
                    hideMapElements();
                    getHandler(MainVistaFragment37_2.this).sendEmptyMessageDelayed(1, 50);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                String uri = webResourceRequest.getUrl().toString();
                Log.i("shouldInterceptRequest", uri);
                if (uri.startsWith("http://localhost") || uri.startsWith("file:///android_asset") || !uri.contains("en90.com") && !UrlMatcher.shouldIntercept(uri)) {
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
                // Fetch the resource directly and answer it with permissive CORS headers
                try {
                    // Sends a GET with a 5 second connect timeout. A status other than 200, or any
                    // caught exception, returns null, which lets the web view load the request by
                    // itself.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
                    httpURLConnection.setConnectTimeout(5000);
                    httpURLConnection.setRequestMethod("GET");
                    if (httpURLConnection.getResponseCode() != 200) {
                        httpURLConnection.disconnect();
                        return null;
                    }
                    InputStream inputStream = httpURLConnection.getInputStream();
                    // The content type is read from the header under two spellings and, if it is
                    // still empty, guessed from the first bytes of the stream.
                    String headerField = httpURLConnection.getHeaderField("Content-Type");
                    if (StringUtils.isEmpty(headerField)) {
                        headerField = httpURLConnection.getHeaderField("content-type");
                    }
                    if (StringUtils.isEmpty(headerField)) {
                        headerField = URLConnection.guessContentTypeFromStream(inputStream);
                    }
                    // The body is returned with these cross-origin headers added, always as status
                    // 200 with UTF-8 encoding.
                    Map<String, String> hashMap = new HashMap<>();
                    hashMap.put("Access-Control-Allow-Origin", "*");
                    hashMap.put("Access-Control-Allow-Headers", "X-Requested-With");
                    hashMap.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
                    hashMap.put("Access-Control-Allow-Credentials", "true");
                    return new WebResourceResponse(headerField, "UTF-8", 200, "ok", hashMap, inputStream);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e2) {
                    e2.printStackTrace();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
                return null;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String uri = webResourceRequest.getUrl().toString();
                // Only URLs starting with baidumap are handled here; everything else, empty URLs
                // included, goes to the default handling.
                if (TextUtils.isEmpty(uri) || !uri.startsWith("baidumap")) {
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                }
                // The first such link ever, tracked by the isFirstLoad preference across launches,
                // reloads the current panorama; every later one is swallowed by returning true.
                if ((Boolean) SharePreferenceUtils.get("isFirstLoad", true)) {
                    getAgentWeb(MainVistaFragment37_2.this).m().loadUrl(getCurrentVista(MainVistaFragment37_2.this).url);
                    SharePreferenceUtils.put("isFirstLoad", false);
                }
                return true;
            }
        });
        builder.c(AgentWeb.SecurityType.STRICT_CHECK);
        builder.b(new BaseWebSettings() {
            @Override
            public void bindAgentWeb(AgentWeb agentWeb) {
                super.applySettings(agentWeb.n().a());
                WebSettings s = getWebSettings();
                // JavaScript must stay enabled for the injected hide scripts to run. Pages skip
                // the cache, and every request carries the fixed mobile Safari user agent below.
                s.setJavaScriptEnabled(true);
                s.setDomStorageEnabled(true);
                s.setLoadsImagesAutomatically(true);
                s.setBlockNetworkImage(false);
                s.setUseWideViewPort(true);
                s.setLoadWithOverviewMode(true);
                s.setCacheMode(WebSettings.LOAD_NO_CACHE);
                s.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110");
            }
        });
        AgentWeb.f_2 preWeb = builder.a();
        preWeb.b();
        agentWeb = preWeb.a(currentVista.url);
        binding.tvTitle.setText(currentVista.title);
    }

    @Override
    public void initViews() {
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearAddressActivity.startIntent(requireActivity());
            }
        });
        binding.btnDataList1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataLisActivity.startIntent(requireActivity(), 1, -1L);
            }
        });
        binding.btnTaTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaTabActivity.startIntent(requireActivity());
            }
        });
        binding.btnDataList3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataLisActivity.startIntent(requireActivity(), 3, -1L);
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wraps past the end: with 5 items, index 4 goes to 0, and any other index goes up
                // by 1.
                int index = MyApplication.getInstance().panoramas.size() - 1 == getIndex(MainVistaFragment37_2.this) ? 0: getIndex(MainVistaFragment37_2.this) + 1;
                setIndex(MainVistaFragment37_2.this, index);
                setCurrentVista(MainVistaFragment37_2.this,
                        MyApplication.getInstance().panoramas.get(getIndex(MainVistaFragment37_2.this)));
                reloadVistaPage(MainVistaFragment37_2.this);
            }
        });
        binding.btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wraps before the start: with 5 items, index 0 becomes 5 minus 1, which is 4, and
                // any other index goes down by 1.
                int index = (getIndex(MainVistaFragment37_2.this) == 0
                        ? MyApplication.getInstance().panoramas.size() : getIndex(MainVistaFragment37_2.this)) - 1;
                setIndex(MainVistaFragment37_2.this, index);
                setCurrentVista(MainVistaFragment37_2.this,
                        MyApplication.getInstance().panoramas.get(getIndex(MainVistaFragment37_2.this)));
                reloadVistaPage(MainVistaFragment37_2.this);
            }
        });
        // Must come before initAgentWeb, which reads currentVista. With an empty panoramas list,
        // this get throws IndexOutOfBoundsException.
        this.currentVista = MyApplication.getInstance().panoramas.get(this.currentIndex);
        initAgentWeb();
    }

    @Override
    public void onDestroy() {
        if (this.agentWeb != null) {
            this.agentWeb.d();
        }
        // Clearing every message ends the 50 ms loop; otherwise the main-looper handler would keep
        // sending scripts after the fragment is destroyed.
        if (this.pollHandler != null) {
            this.pollHandler.removeMessages(1);
            this.pollHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.fragment_vista;
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public boolean isAdLoadingEnabled() {
        return false;
    }
}
