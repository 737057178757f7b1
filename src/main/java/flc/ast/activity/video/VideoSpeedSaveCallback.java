/*
 * Saves a speed-changed copy of the video for VideoSpeedActivity. doBackground reads the adapter's
 * selected speed and asks ProcessorHolder.processor.changeSpeed to convert the video, passing the
 * emitter in a MultiTypeHolder. accept receives the resulting path. A non-empty path goes to FileUtils.copy
 * with a target built from PathUtils.getFilesPathExternalFirst(), "/MyWork/" and FileUtils.getFileName(path), and the screen then closes. An empty
 * or null path only reaches ToastUtils.showShort.
 */
package flc.ast.activity.video;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import engine.ProcessorHolder;
import app.media.MultiTypeHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;

public final class VideoSpeedSaveCallback extends VideoExportCallback implements RxUtil.Callback {
    public final VideoSpeedActivity activity;

    public VideoSpeedSaveCallback(VideoSpeedActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        String path = (String) result;
        // The dialog is closed before branching so neither outcome leaves it open.
        activity.dismissDialog();
        if (!TextUtils.isEmpty(path)) {
            // copy the converted video into the MyWork folder
            FileUtils.copy(path, PathUtils.getFilesPathExternalFirst() + "/MyWork/" + FileUtils.getFileName(path));
            ToastUtils.showShort(activity.getString(R.string.video_save_success));
            activity.onBackPressed();
            com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptOldest();
            return;
        }
        ToastUtils.showShort(R.string.video_save_failed);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // selectedPosition is read when this runs, not when save was tapped. The item at that
        // position must exist, or getItem fails.
        ProcessorHolder.processor.changeSpeed(VideoSpeedActivity.getVideoPath(activity), VideoSpeedActivity.getSpeedAdapter(activity).getItem(VideoSpeedActivity.getSpeedAdapter(activity).selectedPosition).getSpeed(), new MultiTypeHolder(this, observableEmitter, 20, false));
    }
}
