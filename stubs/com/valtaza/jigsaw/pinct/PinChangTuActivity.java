/*
 * Stand-in for the jigsaw library's PinChangTuActivity (long-picture joining screen): save() hands
 * the pictures it was opened with back to the caller as the result and closes.
 */
package com.valtaza.jigsaw.pinct;

import android.app.Activity;
import android.content.Intent;

public class PinChangTuActivity extends Activity {

    public void save() {
        Intent data = new Intent();
        if (getIntent() != null) data.putExtras(getIntent());
        setResult(RESULT_OK, data);
        finish();
    }
}
