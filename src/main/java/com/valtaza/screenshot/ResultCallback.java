/*
 * Result of a screenshot started through ScreenShotEntry.start: a(path) gets the saved PNG path.
 */
package com.valtaza.screenshot;

public interface ResultCallback {
    void a(String path);
}
