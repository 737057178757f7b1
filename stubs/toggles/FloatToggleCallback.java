/*
 * Stand-in for the screenshot library's float toggle: once the overlay permission is given, tells
 * the record service to show (SHOW_FLOAT) or hide (HIDE_FLOAT) its floating controls.
 */
package toggles;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils.SimpleCallback;
import com.valtaza.screenshot.RecCommand;
import com.valtaza.screenshot.ScreenRecordService;

public class FloatToggleCallback implements SimpleCallback {
    public final Class<? extends ScreenRecordService> recordCls;
    public final boolean show;

    public FloatToggleCallback(Class<? extends ScreenRecordService> recordCls, boolean show) {
        this.recordCls = recordCls;
        this.show = show;
    }

    @Override
    public void onGranted() {
        ScreenRecordService.sendCommand(recordCls, show ? RecCommand.SHOW_FLOAT : RecCommand.HIDE_FLOAT);
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort(flc.ast.R.string.common_failed);
    }
}
