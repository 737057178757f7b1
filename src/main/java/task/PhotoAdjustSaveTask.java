/*
 * Saves the activity's result bitmap as a JPEG under /MyWork and reports the outcome. doBackground
 * writes the file and emits whether the write worked. accept reads that flag: on success it leaves
 * the screen and shows a success toast, otherwise it shows a failure toast.
 */
package task;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

import flc.ast.R;
import flc.ast.activity.photo.PhotoAdjustActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 保存图片
 */
public final class PhotoAdjustSaveTask implements RxUtil.Callback {

    /**
     * 所引用的Activity
     */
    public final PhotoAdjustActivity activity;

    public PhotoAdjustSaveTask(PhotoAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String filePath = FileUtil.generateFilePath("/MyWork", ".jpg");
        // The success flag is autoboxed to a Boolean for the emitter.
        boolean isSuc = ImageUtils.save(PhotoAdjustActivity.getRetBitmap(activity), filePath, Bitmap.CompressFormat.JPEG);
        emitter.onNext(isSuc);
    }

    @Override
    public final void accept(Object t) {
        // Casting the Object to boolean unboxes it, so the argument must be the Boolean emitted by
        // doBackground.
        boolean isSuc = (boolean) t;
        if (isSuc) {
            activity.onBackPressed();
            ActivityUtils.finishAllActivitiesExceptOldest();
            ToastUtils.showShort(R.string.save_suc);
        } else {
            ToastUtils.showShort(R.string.save_failed);
        }
    }
}
