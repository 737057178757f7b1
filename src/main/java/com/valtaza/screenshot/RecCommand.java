/*
 * Commands sent to a ScreenRecordService. The order matters: ScreenShotEntry.screenRecExcCmd
 * dispatches by ordinal (0 shows the float control, 2 starts recording).
 */
package com.valtaza.screenshot;

public enum RecCommand {
    SHOW_FLOAT,
    HIDE_FLOAT,
    START_REC,
    STOP_REC,
    PAUSE_REC,
    RESUME_REC
}
