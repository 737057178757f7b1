/*
 * Callback for a finished capture: a(path) receives the saved picture's path. Any p is also a
 * ResultCallback, so it can be handed to ScreenShotEntry.start.
 */
package com.valtaza.screenshot;

public interface p extends ResultCallback {
}
