/*
 * A screen with no content of its own that asks the system for the screen capture permission and
 * hands the outcome (granted, result code, result data) to the StartCallback given to start, then
 * finishes.
 */
package com.valtaza.screenshot.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import com.valtaza.screenshot.StartCallback;

public class TransitionActivity extends Activity {
    private static StartCallback sStarter;
    private StartCallback starter;

    public static void start(Context context, StartCallback starter) {
        sStarter = starter;
        Intent intent = new Intent(context, TransitionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        starter = sStarter;
        sStarter = null;
        MediaProjectionManager mpm = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        try {
            startActivityForResult(mpm.createScreenCaptureIntent(), 1);
        } catch (Exception e) {
            deliver(false, RESULT_CANCELED, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        deliver(resultCode == RESULT_OK && data != null, resultCode, data);
    }

    private void deliver(boolean granted, int resultCode, Intent data) {
        StartCallback cb = starter;
        starter = null;
        finish();
        if (cb != null) cb.onResult(granted, resultCode, data);
    }
}
