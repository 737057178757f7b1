/*
 * Click handler for the recording panel, whose behaviour is chosen by kind. Kind 0 starts or stops
 * recording, kind 1 pauses or resumes, kind 2 only closes the panel, and any other kind also hides
 * the record service's float controller. Commands go to ScreenRecordService.sendCommand with the
 * runtime class of the controller's service, and every branch closes the panel.
 */
package com.valtaza.screenshot;

import android.view.View;

final 
public class FloatControlClickListener implements View.OnClickListener {

    public final int kind;

    public final FloatController controller;

    public FloatControlClickListener(FloatController floatController, int kind) {
        this.kind = kind;
        this.controller = floatController;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int state = RecordState.getInstance().state;
                ScreenRecordService recordService = this.controller.recordService;
                // State 1 sends START_REC; every other state value sends STOP_REC.
                if (state == 1) {
                    ScreenRecordService.sendCommand(recordService.getClass(), RecCommand.START_REC);
                } else {
                    ScreenRecordService.sendCommand(recordService.getClass(), RecCommand.STOP_REC);
                }
                this.controller.setPanelVisible(false);
                break;
            case 1:
                int currentState = RecordState.getInstance().state;
                ScreenRecordService service = this.controller.recordService;
                // Only states 2 and 3 send a command; in any other state the click just closes the
                // panel.
                if (currentState == 2) {
                    ScreenRecordService.sendCommand(service.getClass(), RecCommand.PAUSE_REC);
                } else if (currentState == 3) {
                    ScreenRecordService.sendCommand(service.getClass(), RecCommand.RESUME_REC);
                }
                this.controller.setPanelVisible(false);
                break;
            case 2:
                this.controller.setPanelVisible(false);
                break;
            default:
                this.controller.setPanelVisible(false);
                FloatController serviceController = this.controller.recordService.floatController;
                // When the service holds no controller, only the panel is closed.
                if (serviceController != null) {
                    serviceController.hide();
                    break;
                }
                break;
        }
    }


}
