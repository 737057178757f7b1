/*
 * Stand-in for stark's ResUtil: a string resource of the running app.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public final class ResUtil {
    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
