/*
 * Lazily created shared collect manager that gives BaseCollectManager a store name of "wallpaper",
 * the key "record" and the list type for StkResBean entries.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

import stark.common.bean.StkResBean;

public final class WallpaperManager extends BaseCollectManager {
    public static WallpaperManager instance;

    public static WallpaperManager getInstance() {
        if (instance == null) {
            synchronized (WallpaperManager.class) {
                if (instance == null) {
                    instance = new WallpaperManager();
                }
            }
        }
        return instance;
    }
    @Override
    public final String getKey() {
        return "record";
    }

    @Override
    public final Type getListType() {
        // The anonymous TypeToken subclass keeps the full generic type List<StkResBean>, which a
        // plain class literal would lose to erasure.
        return new TypeToken<List<StkResBean>>() {}.getType();
    }

    @Override
    public final String getSpName() {
        return "wallpaper";
    }
}
