/*
 * Told whether the screen capture permission was given; on grant resultCode and data are the
 * capture result to start a projection with.
 */
package com.valtaza.screenshot;

import android.content.Intent;

public interface StartCallback {
    void onResult(boolean isGranted, Integer resultCode, Intent data);
}
