/*
 * Shared base for the app's AgentWeb settings: it keeps the WebView it was given so subclasses can
 * reach its WebSettings.
 */
package lib.web.core;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.IAgentWebSettings;

/** Subclasses call applySettings(webView) in bindAgentWeb, then tune getWebSettings(). */
public abstract class BaseWebSettings implements IAgentWebSettings {
    private WebView webView;

    protected void applySettings(WebView webView) {
        this.webView = webView;
    }

    /**
     * Needs applySettings to have run first, because webView starts out null.
     */
    public WebSettings getWebSettings() {
        return webView.getSettings();
    }
}
