/*
 * Gesture callbacks for the floating control. A single tap opens the panel, and a scroll drags the
 * window from the raw touch point and window position saved in onDown. The new position goes into
 * the controller's layout params and is pushed with updateViewLayoutParams.
 */
package com.valtaza.screenshot;

import android.view.GestureDetector;
import android.view.MotionEvent;

final 
public class FloatGestureListener implements GestureDetector.OnGestureListener {
    public final FloatController controller;

    public FloatGestureListener(FloatController floatController) {
       this.controller = floatController;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        FloatController floatController = this.controller;
        floatController.downX = motionEvent.getRawX();
        floatController.downY = motionEvent.getRawY();
        floatController.startX = floatController.params.x;
        floatController.startY = floatController.params.y;
        // Returning true claims the gesture from its start, so the later scroll and tap callbacks
        // are delivered.
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        this.controller.setPanelVisible(true);
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    // Drags the window and keeps it within [0, maxX] x [0, maxY]
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        FloatController floatController = this.controller;
        // Offset from the saved start. With startX 100, downX 500 and the finger now at raw x 560,
        // x becomes 100 + 60 = 160.
        floatController.params.x = (int) (floatController.startX + (e2.getRawX() - floatController.downX));
        floatController.params.y = (int) (floatController.startY + (e2.getRawY() - floatController.downY));
        // Each axis is clamped separately, so dragging past a corner slides along the edge.
        if (floatController.params.x < 0) {
            floatController.params.x = 0;
        } else if (floatController.params.x > floatController.maxX) {
            floatController.params.x = floatController.maxX;
        }
        if (floatController.params.y < 0) {
            floatController.params.y = 0;
        } else if (floatController.params.y > floatController.maxY) {
            floatController.params.y = floatController.maxY;
        }
        floatController.updateViewLayoutParams();
        // Returns false, so the scroll is not reported as consumed.
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }
}
