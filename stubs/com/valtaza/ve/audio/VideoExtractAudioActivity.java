/*
 * Stand-in for the video editor library's VideoExtractAudioActivity: the audio extraction screen,
 * with a plain progress dialog; hasReqRet tells whether it was opened for a result.
 */
package com.valtaza.ve.audio;

import android.app.Activity;
import android.app.ProgressDialog;

public class VideoExtractAudioActivity extends Activity {
    public boolean hasReqRet;
    private ProgressDialog dialog;

    public void showDialog(String msg) {
        if (dialog == null) dialog = new ProgressDialog(this);
        dialog.setMessage(msg);
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
