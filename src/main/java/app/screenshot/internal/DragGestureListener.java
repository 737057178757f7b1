/*
 * Turns gestures on a floating window into drags and taps for one of two screenshot services: type
 * 0 selects ScreenShotRetService and any other value ScreenShotService. onDown records the raw
 * touch point and the window's position. onScroll moves the window by the total offset from that
 * point and clamps it to the screen, and onSingleTapUp hands the tap to the service. The fields
 * set in onDown are the base for every later onScroll of the same gesture, which GestureDetector
 * delivers after the down.
 */
package app.screenshot.internal;

import android.app.Service;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.valtaza.screenshot.ScreenShotService;

import flc.ast.service.ScreenShotRetService;

public final class DragGestureListener implements GestureDetector.OnGestureListener {
    /**
     * Raw screen coordinates of the touch that began the current gesture.
     */
    public int downX;
    public int downY;
    /**
     * Window layout position at that touch; scroll offsets are added to this base.
     */
    public int startX;
    public int startY;
    // Selects which floating service this listener drags.
    public final int type;
    /**
     * Cast on each callback to the class chosen by type. It must expose layoutParams, screen and
     * icon sizes, windowManager and the floating view.
     */
    public final Service service;

    public DragGestureListener(Service service, int type) {
        this.type = type;
        this.service = service;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                this.downX = (int) motionEvent.getRawX();
                this.downY = (int) motionEvent.getRawY();
                WindowManager.LayoutParams layoutParams = ((ScreenShotRetService) this.service).layoutParams;
                this.startX = layoutParams.x;
                this.startY = layoutParams.y;
                return true;
            default:
                this.downX = (int) motionEvent.getRawX();
                this.downY = (int) motionEvent.getRawY();
                WindowManager.LayoutParams shotParams = ((ScreenShotService) this.service).layoutParams;
                this.startX = shotParams.x;
                this.startY = shotParams.y;
                return true;
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Flings are not handled for either type, so the event is left unconsumed.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.type) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.type) {
            case 0: {
                // The offset is measured from the down point rather than by summing distanceX and
                // distanceY, so rounding never accumulates. With window x 100 and raw x 300 at the
                // down, a current raw x of 350 gives x = 150.
                int rawX = ((int) e2.getRawX()) - this.downX;
                int rawY = ((int) e2.getRawY()) - this.downY;
                ScreenShotRetService screenShotRetService = (ScreenShotRetService) this.service;
                WindowManager.LayoutParams layoutParams = screenShotRetService.layoutParams;
                layoutParams.x = this.startX + rawX;
                // Keeps x within 0 to screenWidth minus iconSize so the icon stays fully visible
                // horizontally; with width 1080 and icon 120, a computed 1000 becomes 960.
                if (layoutParams.x < 0) {
                    layoutParams.x = 0;
                } else {
                    int width = screenShotRetService.screenWidth;
                    int size = screenShotRetService.iconSize;
                    if (layoutParams.x > width - size) {
                        layoutParams.x = width - size;
                    }
                }
                layoutParams.y = this.startY + rawY;
                int height = screenShotRetService.screenHeight;
                int margin = screenShotRetService.edgeMargin;
                // y is raised to screenHeight minus edgeMargin when below it, and otherwise capped
                // at screenHeight minus iconSize.
                if (layoutParams.y < height - margin) {
                    layoutParams.y = height - margin;
                } else {
                    int size = screenShotRetService.iconSize;
                    if (layoutParams.y > height - size) {
                        layoutParams.y = height - size;
                    }
                }
                // Editing layoutParams alone moves nothing on screen; updateViewLayout applies the
                // new position to the floating icon.
                screenShotRetService.windowManager.updateViewLayout(screenShotRetService.floatIcon, layoutParams);
                return true;
            }
            default: {
                // Same drag as type 0 for ScreenShotService, using iconMargin in the lower y bound
                // and moving floatView.
                int rawX = ((int) e2.getRawX()) - this.downX;
                int rawY = ((int) e2.getRawY()) - this.downY;
                ScreenShotService screenShotService = (ScreenShotService) this.service;
                WindowManager.LayoutParams layoutParams = screenShotService.layoutParams;
                layoutParams.x = this.startX + rawX;
                if (layoutParams.x < 0) {
                    layoutParams.x = 0;
                } else {
                    int width = screenShotService.screenWidth;
                    int size = screenShotService.iconSize;
                    if (layoutParams.x > width - size) {
                        layoutParams.x = width - size;
                    }
                }
                layoutParams.y = this.startY + rawY;
                int height = screenShotService.screenHeight;
                int margin = screenShotService.iconMargin;
                if (layoutParams.y < height - margin) {
                    layoutParams.y = height - margin;
                } else {
                    int size = screenShotService.iconSize;
                    if (layoutParams.y > height - size) {
                        layoutParams.y = height - size;
                    }
                }
                screenShotService.windowManager.updateViewLayout(screenShotService.floatView, layoutParams);
                return true;
            }
        }
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // The tap goes to the owning service's static handleTap and is always reported as handled.
        switch (this.type) {
            case 0:
                ScreenShotRetService.toggleCapture((ScreenShotRetService) this.service);
                return true;
            default:
                ScreenShotService.startCapture((ScreenShotService) this.service);
                return true;
        }
    }
}
