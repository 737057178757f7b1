/* The float controller's callback for ScreenShotRetService (kind 0): its close tap stops the service. */
package app.screenshot.internal;

import floatview.FloatController;

import flc.ast.service.ScreenShotRetService;

public final class ControllerCallback implements FloatController.Callback {
    public final Object owner;
    public final int kind;

    public ControllerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCloseClick() {
        ((ScreenShotRetService) owner).stopSelf();
    }
}
