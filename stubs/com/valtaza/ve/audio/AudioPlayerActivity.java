/*
 * Stand-in for the video editor library's AudioPlayerActivity: a screen that plays the audio file
 * given as the "path" extra.
 */
package com.valtaza.ve.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AudioPlayerActivity extends Activity {

    public static void start(Context context, String path) {
        context.startActivity(new Intent(context, AudioPlayerActivity.class).putExtra("path", path));
    }

    public static void startForRet(Activity activity, String path, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AudioPlayerActivity.class).putExtra("path", path), requestCode);
    }
}
