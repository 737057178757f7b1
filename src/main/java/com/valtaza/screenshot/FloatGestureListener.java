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
        floatController.startX = FloatController.paramsForDownX(floatController).x;
        floatController.startY = FloatController.paramsForDownY(floatController).y;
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
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }

    // Drags the window and keeps it within [0, maxX] x [0, maxY]
    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        FloatController floatController = this.controller;
        float f3 = floatController.startX;
        // Offset from the saved start. With startX 100, downX 500 and the finger now at raw x 560,
        // x becomes 100 + 60 = 160.
        FloatController.paramsForMoveX(floatController).x = (int) (f3 + (motionEvent2.getRawX() - floatController.downX));
        float f4 = floatController.startY;
        FloatController.paramsForMoveY(floatController).y = (int) (f4 + (motionEvent2.getRawY() - floatController.downY));
        // Each axis is clamped separately, so dragging past a corner slides along the edge.
        if (FloatController.paramsForMinXCheck(floatController).x < 0) {
            FloatController.paramsForMinXClamp(floatController).x = 0;
        } else if (FloatController.paramsForMaxXCheck(floatController).x > floatController.maxX) {
            FloatController.paramsForMaxXClamp(floatController).x = floatController.maxX;
        }
        if (FloatController.paramsForMinYCheck(floatController).y < 0) {
            FloatController.paramsForMinYClamp(floatController).y = 0;
        } else if (FloatController.paramsForMaxYCheck(floatController).y > floatController.maxY) {
            FloatController.paramsForMaxYClamp(floatController).y = floatController.maxY;
        }
        floatController.updateViewLayoutParams();
        // Returns false, so the scroll is not reported as consumed.
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }
}
