/*
 * Stand-in for the valtaza downloader library: copies the url's bytes (java.net.URL: file:, http:,
 * ...) on a worker thread into a file, in public Pictures (saveToPublic) or the app's files
 * directory, reporting start, progress, completion (file Uri) or failure on the main thread.
 */
package com.valtaza.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicInteger;

public final class Downloader {
    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long current, long total, int progress);

        void onComplete(Uri uri);

        void onFail(FailCause cause);
    }

    private static final AtomicInteger sIds = new AtomicInteger();

    private final Context context;
    private String url;
    private boolean saveToPublic;
    private String fileName;

    private Downloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader saveToPublic(boolean saveToPublic) {
        this.saveToPublic = saveToPublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public int start(ICallback callback) {
        int id = sIds.incrementAndGet();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onStart(id));
        new Thread(() -> {
            File dir = saveToPublic
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : new File(context.getFilesDir(), "download");
            String name = fileName != null ? fileName : url.substring(url.lastIndexOf('/') + 1);
            File out = new File(dir, name);
            try {
                dir.mkdirs();
                URLConnection conn = new java.net.URL(url).openConnection();
                long total = conn.getContentLengthLong();
                try (InputStream in = conn.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int last = -1, n;
                    while ((n = in.read(buf)) != -1) {
                        os.write(buf, 0, n);
                        done += n;
                        int p = total > 0 ? (int) (done * 100 / total) : 0;
                        if (p != last) {
                            last = p;
                            long d = done;
                            main.post(() -> callback.onProgress(d, total, p));
                        }
                    }
                }
                main.post(() -> callback.onComplete(Uri.fromFile(out)));
            } catch (Exception e) {
                out.delete();
                main.post(() -> callback.onFail(new FailCause(e)));
            }
        }).start();
        return id;
    }
}
