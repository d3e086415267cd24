/*
 * Base WebViewClient that adds no behaviour of its own.
 */
package lib.web.core;

import android.webkit.WebViewClient;

public class BaseWebClient extends WebViewClient {
}
