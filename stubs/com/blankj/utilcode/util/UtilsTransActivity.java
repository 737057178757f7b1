/*
 * Stand-in for utilcode's UtilsTransActivity: a screen with no content of its own that asks for a
 * pending permission request (runtime permissions, or the overlay setting screen) and reports the
 * outcome to its callback before finishing.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

public class UtilsTransActivity extends Activity {
    private static PermissionRequest sPending;
    private PermissionRequest req;

    public static void request(PermissionRequest request) {
        start(request);
    }

    static void start(PermissionRequest request) {
        sPending = request;
        Intent i = new Intent(Utils.getApp(), UtilsTransActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        req = sPending;
        sPending = null;
        if (req == null) {
            finish();
        } else if (req.permissions == null) {
            Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            try {
                startActivityForResult(i, 2);
            } catch (Exception e) {
                done();
            }
        } else {
            PermissionRequest.requestPermissions(req, this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] results) {
        done();
    }

    @Override
    protected void onActivityResult(int code, int resultCode, Intent data) {
        done();
    }

    private void done() {
        PermissionRequest req = this.req;
        this.req = null;
        finish();
        if (req != null) req.deliver();
    }
}
