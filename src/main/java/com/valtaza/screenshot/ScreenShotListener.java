/*
 * Buttons of the screenshot float panel: confirm takes (or finishes) the capture, cancel ends it.
 */
package com.valtaza.screenshot;

public interface ScreenShotListener {
    void onConfirm();

    void onCancel();
}
