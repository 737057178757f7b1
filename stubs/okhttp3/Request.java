/* Stand-in for OkHttp's Request (the served OkHttp does not expose the response's exchange the code reads). */
package okhttp3;

public class Request {
    private final HttpUrl mUrl;

    public Request(HttpUrl url) {
        mUrl = url;
    }

    public HttpUrl url() {
        return mUrl;
    }
}
