// Stand-in for AgentWeb: a plain android WebView added to the given parent, with the given client and settings.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static b_2 t(Fragment fragment) {
        return new b_2(fragment.requireActivity());
    }

    public static b_2 t(Activity activity) {
        return new b_2(activity);
    }

    /** The url loader: loadUrl(..) loads into the page. */
    public WebView m() {
        return webView;
    }

    /** The web creator: a() gives the WebView. */
    public Creator n() {
        return new Creator();
    }

    /** Destroys the WebView. */
    public void d() {
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.destroy();
    }

    public class Creator {
        public WebView a() {
            return webView;
        }
    }

    /** Chooses where the WebView goes. */
    public static class b_2 {
        final Context context;
        ViewGroup parent;
        ViewGroup.LayoutParams lp;

        b_2(Context context) {
            this.context = context;
        }

        public b_2 K(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.lp = lp;
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }

    /** Client, security type and settings. */
    public static class c_2 {
        final b_2 target;
        WebViewClient client = new WebViewClient();
        IAgentWebSettings settings;

        c_2(b_2 target) {
            this.target = target;
        }

        public c_2 d(WebViewClient client) {
            this.client = client;
            return this;
        }

        // No security checks to choose from here.
        public c_2 c(SecurityType security) {
            return this;
        }

        public c_2 b(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public f_2 a() {
            return new f_2(this);
        }
    }

    /** PreAgentWeb: b() makes the WebView ready, a(url) loads the first page. */
    public static class f_2 {
        final c_2 config;
        AgentWeb agentWeb;

        f_2(c_2 config) {
            this.config = config;
        }

        public f_2 b() {
            if (agentWeb == null) {
                b_2 t = config.target;
                WebView webView = new WebView(t.context);
                t.parent.addView(webView, t.lp);
                webView.setWebViewClient(config.client);
                agentWeb = new AgentWeb(webView);
                if (config.settings != null) {
                    config.settings.bindAgentWeb(agentWeb);
                }
            }
            return this;
        }

        public AgentWeb a(String url) {
            b();
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
