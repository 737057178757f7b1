/*
 * Result of a screenshot started through ScreenShotEntry.start: onResult(path) gets the saved PNG
 * path.
 */
package com.valtaza.screenshot;

public interface ResultCallback {
    void onResult(String path);
}
