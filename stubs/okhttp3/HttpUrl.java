/* Stand-in for OkHttp's HttpUrl (the served OkHttp does not expose the response's exchange the code reads). */
package okhttp3;

import android.net.Uri;

public class HttpUrl {
    private final Uri mUri;

    public HttpUrl(String url) {
        mUri = Uri.parse(url);
    }

    /** The url without user info, path parameters, query or fragment. */
    public String redact() {
        return mUri.getScheme() + "://" + mUri.getHost() + "/...";
    }
}
