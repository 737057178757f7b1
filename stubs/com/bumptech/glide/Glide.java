/*
 * Stand-in for Glide's entry point: Glide.with(...).load(source).into(imageView) decodes a file
 * path, file:// / content:// / android.resource:// uri or (off the main thread) an http(s) url
 * with BitmapFactory (a video gives its first frame) and sets it on the view;
 * asBitmap().load(path).submit(w, h).get() returns the bitmap scaled down to fit w x h.
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
