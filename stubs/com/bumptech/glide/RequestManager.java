/*
 * Stand-in for Glide's RequestManager: starts a load request.
 */
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    final Context context;

    RequestManager(Context context) {
        // Keeps only the application context; Glide ties requests to the caller's lifecycle.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public RequestBuilder load(Object source) {
        return new RequestBuilder(context, source);
    }

    public RequestBuilder asBitmap() {
        return new RequestBuilder(context, null);
    }
}
