/*
 * Stand-in for the image editor library's ImgEditActivity: an editing screen whose save() hands
 * the picture it was opened with back to the caller as the result and closes.
 */
package com.valtaza.imgedit;

import android.app.Activity;
import android.content.Intent;

public class ImgEditActivity extends Activity {

    public void save() {
        Intent data = new Intent();
        if (getIntent() != null) data.putExtra("path", getIntent().getStringExtra("path"));
        setResult(RESULT_OK, data);
        finish();
    }
}
