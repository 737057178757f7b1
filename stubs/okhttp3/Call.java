/* Stand-in for OkHttp's Call (the served OkHttp does not expose the response's exchange the code reads). */
package okhttp3;

public interface Call {
    Request request();
}
