/*
 * Buttons of the overlay permission prompt shown by ScreenShotEntry.start. Kind 0 (refuse) tells
 * the starter the permission was not given; kind 1 (apply) asks for the overlay permission and,
 * once given, opens TransitionActivity with the starter.
 */
package com.valtaza.screenshot;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

public final class PermissionDialogListener implements View.OnClickListener {
    public final StartCallback starter;
    public final int kind;

    public PermissionDialogListener(StartCallback starter, int kind) {
        this.starter = starter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            starter.onResult(false, null, null);
        } else {
            PermissionUtils.requestDrawOverlays(new ScreenRecCallback(starter, 2));
        }
    }
}
