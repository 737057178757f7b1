/*
 * Stand-in for stark's StkResApi (resource server client). It serves files from the machine
 * instead: the app assets folder "stk_res" holds one folder per category and the pictures in it.
 * getChildTagList lists the category folders, getTagResourceList the pictures of the category
 * named by the last url segment, both a page at a time. Pictures are copied to the cache folder
 * and given as file:// urls. Results arrive on the main thread; nothing goes over the network.
 */
package stark.common.api;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.i_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public final class StkResApi {
    private static final String ROOT = "stk_res";

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> m = new HashMap<>();
        m.put("page", page);
        m.put("pageSize", pageSize);
        return m;
    }

    public static void getChildTagList(Object owner, String url, Map<String, Object> params, boolean cache,
                                       IReqRetCallback<List<StkTagResBean>> callback) {
        run(callback, () -> {
            List<StkTagResBean> out = new ArrayList<>();
            for (String dir : list(ROOT)) out.add(new StkTagResBean(dir, dir));
            return page(out, params);
        });
    }

    public static void getTagResourceList(Object owner, String url, Map<String, Object> params, boolean cache,
                                          IReqRetCallback<List<StkResBean>> callback) {
        run(callback, () -> {
            String tag = url.substring(url.lastIndexOf('/') + 1);
            List<StkResBean> out = new ArrayList<>();
            Context ctx = i_2.o();
            for (String name : list(ROOT + "/" + tag)) {
                File f = new File(ctx.getCacheDir(), ROOT + "/" + tag + "/" + name);
                if (!f.exists()) copyAsset(ctx.getAssets(), ROOT + "/" + tag + "/" + name, f);
                String u = "file://" + f.getAbsolutePath();
                out.add(new StkResBean(name, u, u));
            }
            return page(out, params);
        });
    }

    private interface Job<T> {
        T call() throws Exception;
    }

    private static <T> void run(IReqRetCallback<T> callback, Job<T> job) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            T ret = null;
            String msg = "success";
            try {
                ret = job.call();
            } catch (Exception e) {
                msg = String.valueOf(e.getMessage());
            }
            boolean ok = ret != null;
            T r = ret;
            String m = msg;
            main.post(() -> { if (callback != null) callback.onResult(ok, m, r); });
        }).start();
    }

    private static List<String> list(String path) throws Exception {
        String[] names = i_2.o().getAssets().list(path);
        List<String> l = names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
        java.util.Collections.sort(l);
        return l;
    }

    private static <T> List<T> page(List<T> all, Map<String, Object> params) {
        int page = params == null ? 1 : (Integer) params.get("page");
        int size = params == null ? all.size() : (Integer) params.get("pageSize");
        int from = Math.max(0, (page - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static void copyAsset(AssetManager am, String path, File dest) throws Exception {
        dest.getParentFile().mkdirs();
        try (InputStream in = am.open(path); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        }
    }
}
