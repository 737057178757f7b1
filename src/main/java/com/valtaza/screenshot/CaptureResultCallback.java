/*
 * Callback for a finished capture: onResult(path) receives the saved picture's path. Any
 * CaptureResultCallback is also a ResultCallback, so it can be handed to ScreenShotEntry.start.
 */
package com.valtaza.screenshot;

public interface CaptureResultCallback extends ResultCallback {
}
