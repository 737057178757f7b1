/*
 * One callback class serving several roles, where kind decides how target is cast. As created
 * here, kind 0 holds a ScreenRecordService, kind 1 a service class, kind 2 a StartCallback and
 * kind 3 a ScreenShotService. A call made on the wrong kind throws ClassCastException, so each
 * instance must only get the calls matching its target.
 */
package com.valtaza.screenshot;

import android.content.Intent;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.PermissionUtils.SimpleCallback;
import com.valtaza.screenshot.activity.TransitionActivity;

import overlay.CaptureHost;
import tasks.PostedTask;

public final class ScreenRecCallback implements StartCallback, SimpleCallback, CaptureHost {
    public final int kind;
    public final Object target;

    public ScreenRecCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(boolean isGranted, Integer resultCode, Intent data) {
        switch (kind) {
            // On grant, kind 0 starts the target's own class with the code and data. It then posts
            // a kind 14 PostedTask bound to this callback after delayTimeAfterGetScreenRecPer; on
            // denial it calls ToastUtils.showShort with common_failed.
            case 0:
                if (isGranted) {
                    Class<?> recordCls = ((ScreenRecordService) target).getClass();
                    Intent intent = new Intent(Utils.getApp(), recordCls);
                    intent.putExtra("code", resultCode.intValue());
                    intent.putExtra("data", data);
                    Utils.getApp().startService(intent);
                    ThreadUtils.runOnUiThreadDelayed(new PostedTask(this, 14), ScreenShotEntry.delayTimeAfterGetScreenRecPer);
                } else {
                    ToastUtils.showShort(R.string.common_failed);
                }
                return;
            default: {
                // Every other kind takes target as the class itself and posts a kind 15 PostedTask
                // for that class instead.
                if (isGranted) {
                    Class<?> recordCls = (Class<?>) target;
                    Intent intent = new Intent(Utils.getApp(), recordCls);
                    intent.putExtra("code", resultCode.intValue());
                    intent.putExtra("data", data);
                    Utils.getApp().startService(intent);
                    ThreadUtils.runOnUiThreadDelayed(new PostedTask(recordCls, 15), ScreenShotEntry.delayTimeAfterGetScreenRecPer);
                } else {
                    ToastUtils.showShort(R.string.common_failed);
                }
                return;
            }
        }
    }

    @Override
    public void onCaptureReady() {
        ScreenShotService.startCapture((ScreenShotService) target);
    }

    @Override
    public void onCaptureStop() {
        (((ScreenShotService) target)).stopSelf();
    }

    @Override
    public void onDenied() {
        StartCallback startCallback = (StartCallback) target;
        // A null target skips the denial report.
        if (startCallback != null) {
            startCallback.onResult(false, null, null);
        }
    }

    @Override
    public void onGranted() {
        TransitionActivity.start(Utils.getApp(), (StartCallback) target);
    }
}
