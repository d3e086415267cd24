package lib.url.core.util;

import android.net.Uri;

public final class UrlMatcher {
    /** True for requests to the panorama server the asset page loads from. */
    public static boolean shouldIntercept(String url) {
        String host = Uri.parse(url).getHost();
        // Uri.parse does not reject input, but getHost is null when the URL has no host part.
        return host != null && host.endsWith("cdn.zarchiver.cn");
    }
}
