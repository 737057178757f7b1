/*
 * Stand-in for the screenshot library's posted task, whose work is chosen by kind. Kind 14 (target
 * a ScreenRecCallback holding a ScreenRecordService) and kind 15 (target a ScreenRecordService
 * class) send START_REC to that service once the capture permission result has reached it.
 */
package tasks;

import com.valtaza.screenshot.RecCommand;
import com.valtaza.screenshot.ScreenRecCallback;
import com.valtaza.screenshot.ScreenRecordService;

public class PostedTask implements Runnable {
    public final Object target;
    public final int kind;

    public PostedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 14:
                ScreenRecordService service = (ScreenRecordService) ((ScreenRecCallback) target).target;
                ScreenRecordService.sendCommand(service.getClass(), RecCommand.START_REC);
                break;
            case 15:
                ScreenRecordService.sendCommand((Class<? extends ScreenRecordService>) target, RecCommand.START_REC);
                break;
            default:
                break;
        }
    }
}
