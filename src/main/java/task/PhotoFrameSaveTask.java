/*
 * Saves the bitmap built by the binding's photoModelView as a JPEG under /MyWork. doBackground
 * writes the file and emits the success flag. accept leaves the screen with a success toast on
 * success, or shows a failure toast.
 */
package task;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

import flc.ast.R;
import flc.ast.activity.photo.PhotoFrameActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 保存图片
 */
public final class PhotoFrameSaveTask implements RxUtil.Callback {

    /**
     * 所引用的Activity
     */
    public final PhotoFrameActivity activity;

    public PhotoFrameSaveTask(PhotoFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String filePath = FileUtil.generateFilePath("/MyWork", ".jpg");
        // The bitmap comes straight from photoModelView.getRetBitmap rather than from a view
        // snapshot.
        boolean isSuc = ImageUtils.save(activity.mDataBinding.photoModelView.getRetBitmap(), filePath, Bitmap.CompressFormat.JPEG);
        emitter.onNext(isSuc);
    }

    @Override
    public final void accept(Object t) {
        // The emitted Boolean is unboxed here, so doBackground must emit a non-null value.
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
