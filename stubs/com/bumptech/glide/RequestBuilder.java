/*
 * Stand-in for Glide's RequestBuilder: decodes the source and puts it in an ImageView, or hands
 * it back through a Future.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class RequestBuilder {
    private final Context context;
    private Object source;

    RequestBuilder(Context context, Object source) {
        this.context = context;
        this.source = source;
    }

    public RequestBuilder load(Object source) {
        this.source = source;
        return this;
    }

    public void into(ImageView view) {
        // A null view is ignored in this stub; Glide checks for null and throws, and requires the
        // main thread, which is never checked here.
        if (view == null) return;
        final Object src = source;
        if (src instanceof String && ((String) src).matches("(?i)https?://.*")) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Bitmap b = decode(context, src);
                main.post(() -> { if (b != null) view.setImageBitmap(b); });
            }).start();
            return;
        }
        if (src instanceof Integer) {
            view.setImageResource((Integer) src);
            return;
        }
        // Sources other than http(s) urls are decoded here on the calling thread and set at once;
        // Glide always loads in the background and sets the image later.
        Bitmap b = decode(context, src);
        if (b != null) view.setImageBitmap(b);
    }

    public Future<Bitmap> submit(int width, int height) {
        CompletableFuture<Bitmap> f = new CompletableFuture<>();
        // This stub decodes on the calling thread and returns a future that is already complete;
        // Glide starts the load in the background and get() waits for it.
        Bitmap b = decode(context, source);
        if (b != null && width > 0 && height > 0 && (b.getWidth() > width || b.getHeight() > height)) {
            float s = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
            b = Bitmap.createScaledBitmap(b, Math.max(1, Math.round(b.getWidth() * s)),
                    Math.max(1, Math.round(b.getHeight() * s)), true);
        }
        if (b != null) f.complete(b);
        else f.completeExceptionally(new IllegalArgumentException("cannot decode " + source));
        return f;
    }

    static Bitmap decode(Context context, Object src) {
        try {
            if (src instanceof Bitmap) return (Bitmap) src;
            if (src instanceof Integer) return BitmapFactory.decodeResource(context.getResources(), (Integer) src);
            if (src instanceof java.io.File) src = ((java.io.File) src).getAbsolutePath();
            if (src instanceof String) {
                String s = (String) src;
                if (s.matches("(?i)https?://.*")) {
                    try (InputStream in = new URL(s).openStream()) {
                        return BitmapFactory.decodeStream(in);
                    }
                }
                src = s.contains("://") ? Uri.parse(s) : Uri.fromFile(new java.io.File(s));
            }
            if (src instanceof Uri) {
                Uri uri = (Uri) src;
                Bitmap b = null;
                if ("file".equals(uri.getScheme())) {
                    b = com.blankj.utilcode.util.ImageUtils.getBitmap(uri.getPath());
                } else {
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        if (in != null) b = BitmapFactory.decodeStream(in);
                    }
                }
                return b != null ? b : videoFrame(context, uri);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static Bitmap videoFrame(Context context, Uri uri) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            if ("file".equals(uri.getScheme())) r.setDataSource(uri.getPath());
            else r.setDataSource(context, uri);
            return r.getFrameAtTime();
        } catch (Exception e) {
            return null;
        } finally {
            try { r.release(); } catch (Exception ignored) { }
        }
    }
}
