/*
 * Stand-in for the screenshot library's float-window host callback: the window's capture button
 * (start or finish a capture) and its close button.
 */
package overlay;

public interface CaptureHost {
    void onCaptureReady();

    void onCaptureStop();
}
