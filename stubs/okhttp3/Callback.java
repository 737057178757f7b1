/* Stand-in for OkHttp's Callback (the served OkHttp does not expose the response's exchange the code reads). */
package okhttp3;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
