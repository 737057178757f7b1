/*
 * Shows the recorded time on the controller's timer view and reposts itself on the controller's
 * handler.
 */
package com.valtaza.screenshot;

import stark.common.basic.utils.TimeUtil;

final 
public class TimerTickRunnable implements Runnable {
    public final FloatController controller;
    
    public TimerTickRunnable(FloatController floatController) {
        this.controller = floatController;
    }

    // Refreshes the elapsed recording time every 500 ms
    @Override
    public final void run() {
        long time;
        FloatController floatController = this.controller;
        // A missing timer view ends the loop, since nothing reposts.
        if (floatController.timerView == null) {
            return;
        }
        RecordState recordState = RecordState.getInstance();
        long elapsed = recordState.elapsed;
        // State 2 adds the time since startTime to the stored elapsed: 60000 ms stored plus 5000
        // ms running gives 65000. Other states show the stored value alone.
        if (recordState.state == 2) {
            time = elapsed + (System.currentTimeMillis() - recordState.startTime);
        } else {
            time = elapsed;
        }
        floatController.timerView.setText(TimeUtil.getMmss(time));
        floatController.handler.postDelayed(this, 500L);
    }
}
