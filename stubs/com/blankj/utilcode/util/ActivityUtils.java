/*
 * Stand-in for utilcode's ActivityUtils: knows the live activities (from lifecycle callbacks, plus
 * the framework's activity records for those started earlier).
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ActivityUtils implements Application.ActivityLifecycleCallbacks {
    private static final List<Activity> LIST = new ArrayList<>();
    private static boolean sRegistered;

    static synchronized void register(Application app) {
        if (sRegistered) return;
        sRegistered = true;
        app.registerActivityLifecycleCallbacks(new ActivityUtils());
    }

    /** Live activities, oldest first. */
    static synchronized List<Activity> list() {
        // This stub registers the lifecycle callbacks only on the first call to list, whereas
        // utilcode registers them when Utils.init runs; activities created before then are found
        // only through the framework's records.
        register(Utils.getApp());
        List<Activity> out = new ArrayList<>();
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            Object thread = at.getMethod("currentActivityThread").invoke(null);
            Field f = at.getDeclaredField("mActivities");
            f.setAccessible(true);
            for (Object rec : ((Map<?, ?>) f.get(thread)).values()) {
                Field af = rec.getClass().getDeclaredField("activity");
                af.setAccessible(true);
                Activity a = (Activity) af.get(rec);
                if (a != null && !LIST.contains(a)) out.add(a);
            }
        } catch (Throwable ignored) {
        }
        out.addAll(LIST);
        out.removeIf(a -> a.isFinishing() || a.isDestroyed());
        return out;
    }

    /** Finishes every activity above the oldest one, returning to the first screen. */
    public static void finishAllActivitiesExceptOldest() {
        List<Activity> all = list();
        for (int i = all.size() - 1; i > 0; i--) all.get(i).finish();
    }

    /** The activity on top, or null. */
    public static Activity getTopActivity() {
        List<Activity> all = list();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    private static synchronized void toTop(Activity a) {
        LIST.remove(a);
        LIST.add(a);
    }

    @Override public void onActivityCreated(Activity a, Bundle b) { toTop(a); }
    @Override public void onActivityStarted(Activity a) { }
    @Override public void onActivityResumed(Activity a) { toTop(a); }
    @Override public void onActivityPaused(Activity a) { }
    @Override public void onActivityStopped(Activity a) { }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
    @Override public void onActivityDestroyed(Activity a) {
        synchronized (ActivityUtils.class) { LIST.remove(a); }
    }
}
