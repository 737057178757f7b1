/*
 * Stand-in for the stark library's StkResApi (the wallpaper server). It never contacts the url it
 * is given; it only reads the url's last path segment as a hashid and serves from a local folder:
 * categories are the sub folders of the root (or of root/<parent hashid> when that exists), a
 * category's hashid is its folder name and its resources are the pictures inside, paged by
 * "page"/"pageSize". Root: system property "wallpaper.dir", default <files dir>/wallpaper.
 * Results are posted to the main thread.
 */
package stark.common.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    public static final String DIR_PROPERTY = "wallpaper.dir";

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static File getRootDir(Context context) {
        String dir = System.getProperty(DIR_PROPERTY);
        return dir != null && !dir.isEmpty() ? new File(dir) : new File(context.getFilesDir(), "wallpaper");
    }

    public static void getChildTagList(Object owner, String url, Map<String, String> params, boolean flag,
                                       IReqRetCallback<List<StkTagResBean>> callback) {
        File root = getRootDir(contextOf(owner));
        File parent = new File(root, lastSegment(url));
        if (!parent.isDirectory()) parent = root;
        List<StkTagResBean> list = new ArrayList<>();
        for (File f : sorted(parent)) {
            if (f.isDirectory()) list.add(new StkTagResBean(f.getName(), f.getName()));
        }
        post(callback, root.isDirectory(), page(list, params));
    }

    public static void getTagResourceList(Object owner, String url, Map<String, String> params, boolean flag,
                                          IReqRetCallback<List<StkResBean>> callback) {
        File dir = new File(getRootDir(contextOf(owner)), lastSegment(url));
        List<StkResBean> list = new ArrayList<>();
        for (File f : sorted(dir)) {
            String n = f.getName().toLowerCase();
            if (f.isFile() && (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".webp"))) {
                String u = Uri.fromFile(f).toString();
                list.add(new StkResBean(f.getName(), u, u));
            }
        }
        post(callback, dir.isDirectory(), page(list, params));
    }

    private static <T> List<T> page(List<T> all, Map<String, String> params) {
        int page = Integer.parseInt(params.get("page"));
        int size = Integer.parseInt(params.get("pageSize"));
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static <T> void post(IReqRetCallback<T> callback, boolean ok, T data) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onResult(ok, ok ? "success" : "no such folder", ok ? data : null));
    }

    private static File[] sorted(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    private static String lastSegment(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    private static Context contextOf(Object owner) {
        if (owner instanceof Context) return (Context) owner;
        return ((androidx.fragment.app.Fragment) owner).getContext();
    }
}
