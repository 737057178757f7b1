/*
 * Stand-in for the stark library's BaseCollectManager: keeps a list of collected items as gson JSON
 * in the SharedPreferences file getSpName() under getKey(). Items are equal when their JSON is.
 */
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectManager {
    private static Context sContext;
    private final Gson mGson = new Gson();

    /** The application context the store uses; set once by the app or taken from the Robolectric host. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public abstract String getKey();

    public abstract Type getListType();

    public abstract String getSpName();

    private SharedPreferences sp() {
        Context context = sContext;
        if (context == null) {
            try {
                // not kept: the running application (a host may start a new one)
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("BaseCollectManager.init not called", e);
            }
        }
        return context.getSharedPreferences(getSpName(), Context.MODE_PRIVATE);
    }

    public <T> List<T> getCollectList() {
        String json = sp().getString(getKey(), null);
        List<T> list = json == null ? null : mGson.fromJson(json, getListType());
        return list == null ? new ArrayList<>() : list;
    }

    private int indexOf(List<?> list, Object item) {
        String json = mGson.toJson(item);
        for (int i = 0; i < list.size(); i++) {
            if (mGson.toJson(list.get(i)).equals(json)) return i;
        }
        return -1;
    }

    public boolean isCollect(Object item) {
        return indexOf(getCollectList(), item) >= 0;
    }

    public <T> void add(T item) {
        List<T> list = getCollectList();
        if (indexOf(list, item) >= 0) return;
        list.add(item);
        sp().edit().putString(getKey(), mGson.toJson(list, getListType())).apply();
    }

    public <T> void del(T item) {
        List<T> list = getCollectList();
        int i = indexOf(list, item);
        if (i < 0) return;
        list.remove(i);
        sp().edit().putString(getKey(), mGson.toJson(list, getListType())).apply();
    }
}
