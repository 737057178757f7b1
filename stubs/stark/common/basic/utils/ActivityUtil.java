/*
 * Stand-in for stark's ActivityUtil: start an activity with extras, for a result when the
 * context is an activity and a request code is given.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityUtil {
    public static void startActivityForRet(Context context, Class<?> cls, Bundle bundle, Integer reqCode) {
        Intent i = IntentUtil.getIntent(context, cls);
        if (bundle != null) i.putExtras(bundle);
        if (reqCode != null && context instanceof Activity) ((Activity) context).startActivityForResult(i, reqCode);
        else context.startActivity(i);
    }
}
