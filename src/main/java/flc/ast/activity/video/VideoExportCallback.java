/*
 * Base of a video save task whose progress MultiTypeHolder reports (its onProgress(int) default
 * branch, used by type 20 from VideoSpeedSaveCallback): holds the screen that shows the progress
 * dialog.
 */
package flc.ast.activity.video;

import flc.ast.BaseAc;

import stark.common.basic.utils.RxUtil;

public abstract class VideoExportCallback implements RxUtil.Callback {
    public final BaseAc<?> activity;

    protected VideoExportCallback(BaseAc<?> activity) {
        this.activity = activity;
    }
}
