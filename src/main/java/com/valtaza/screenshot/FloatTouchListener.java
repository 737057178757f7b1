/*
 * Closes the panel when a touch on the view ends.
 */
package com.valtaza.screenshot;

import android.view.MotionEvent;
import android.view.View;

final 
public class FloatTouchListener implements View.OnTouchListener {
    public final FloatController controller;

    public FloatTouchListener(FloatController floatController) {
        this.controller = floatController;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false in both cases leaves the event unconsumed, so the view still handles it.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        this.controller.setPanelVisible(false);
        return false;
    }
}
