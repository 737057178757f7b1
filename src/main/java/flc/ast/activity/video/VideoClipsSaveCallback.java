/*
 * Runs a clip cut for VideoClipsActivity in two phases. doBackground asks
 * ProcessorHolder.processor to cut the video between the activity's start and end times, passing
 * the emitter wrapped in a MultiTypeHolder. accept then receives the resulting path. A non-empty
 * path is passed to FileUtils.copy with a target made from PathUtils.getFilesPathExternalFirst(), "/MyWork/" and FileUtils.getFileName(path), and the
 * screen then closes. An empty or null path only reaches ToastUtils.showShort.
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

public final class VideoClipsSaveCallback implements RxUtil.Callback {
    public final VideoClipsActivity activity;

    public VideoClipsSaveCallback(VideoClipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        String path = (String) result;
        // The dialog is dismissed before the branch, so it closes on both success and failure.
        activity.dismissDialog();
        if (!TextUtils.isEmpty(path)) {
            // copy the clipped video into the MyWork folder
            FileUtils.copy(path, PathUtils.getFilesPathExternalFirst() + "/MyWork/" + FileUtils.getFileName(path));
            ToastUtils.showShort(activity.getString(R.string.video_save_success));
            // The early return keeps the failure call below from running when a path was produced.
            activity.onBackPressed();
            com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptOldest();
            return;
        }
        ToastUtils.showShort(R.string.video_save_failed);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        ProcessorHolder.processor.cutVideo(VideoClipsActivity.getVideoPath(activity), VideoClipsActivity.getCutStartTime(activity), VideoClipsActivity.getCutEndTime(activity), new MultiTypeHolder(this, observableEmitter, 18, false));
    }
}
