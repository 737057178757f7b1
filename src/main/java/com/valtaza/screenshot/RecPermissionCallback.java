/*
 * Outcome of the RECORD_AUDIO request made before the first recording: on grant the screen
 * capture permission is asked through TransitionActivity for the starter; on denial the starter
 * hears that nothing was granted.
 */
package com.valtaza.screenshot;

import com.blankj.utilcode.util.Utils;
import com.valtaza.screenshot.activity.TransitionActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class RecPermissionCallback extends StkPermissionHelper.ACallback {
    public final StartCallback starter;

    public RecPermissionCallback(StartCallback starter) {
        this.starter = starter;
    }

    @Override
    public void onGranted() {
        TransitionActivity.start(Utils.getApp(), starter);
    }

    @Override
    public void onDenied() {
        starter.onResult(false, null, null);
    }
}
