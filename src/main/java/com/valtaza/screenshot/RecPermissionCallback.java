/*
 * Outcome of the RECORD_AUDIO request made before the first recording: on grant the screen
 * capture permission is asked through TransitionActivity for the starter; on denial the starter
 * hears that nothing was granted.
 */
package com.valtaza.screenshot;

import com.blankj.utilcode.util.i_2;
import com.valtaza.screenshot.activity.TransitionActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class RecPermissionCallback extends StkPermissionHelper.ACallback {
    public final StartCallback starter;

    public RecPermissionCallback(StartCallback starter) {
        this.starter = starter;
    }

    @Override
    public void onGranted() {
        TransitionActivity.start(i_2.o(), starter);
    }

    @Override
    public void onDenied() {
        starter.onResult(false, null, null);
    }
}
