/*
 * Stand-in for stark's StkPermissionHelper: checks the named permissions against the app's
 * permission state; when granted calls onGranted at once, otherwise asks the platform through
 * utilcode's UtilsTransActivity and reports the outcome. "stark.permission.ACCESS_IMAGE_VIDEO"
 * means the media read permissions of the running SDK.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionRequest;
import com.blankj.utilcode.util.PermissionUtils.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public final class StkPermissionHelper {
    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }

    private final List<String> perms = new ArrayList<>();
    private ACallback callback;

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper h = new StkPermissionHelper();
        for (String p : permissions) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(p)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    h.perms.add(Manifest.permission.READ_MEDIA_IMAGES);
                    h.perms.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    h.perms.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                h.perms.add(p);
            }
        }
        return h;
    }

    /** Text explaining the request; the platform dialog is used as is. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        final ACallback cb = callback;
        PermissionRequest req = new PermissionRequest(perms.toArray(new String[0]), new SimpleCallback() {
            @Override
            public void onGranted() {
                if (cb != null) cb.onGranted();
            }

            @Override
            public void onDenied() {
                if (cb != null) cb.onDenied();
            }
        });
        if (req.granted()) req.callback.onGranted();
        else com.blankj.utilcode.util.UtilsTransActivity.request(req);
    }
}
