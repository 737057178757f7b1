/* Stand-in for OkHttp's Response (the served OkHttp does not expose the response's exchange the code reads). */
package okhttp3;

import java.io.Closeable;

import connection.HttpExchange;

public class Response implements Closeable {
    private final int mCode;
    private final HttpExchange mExchange;

    public Response(int code, HttpExchange exchange) {
        mCode = code;
        mExchange = exchange;
    }

    public int code() {
        return mCode;
    }

    public HttpExchange exchange() {
        return mExchange;
    }

    @Override
    public void close() {
    }
}
