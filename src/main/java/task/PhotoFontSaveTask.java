/*
 * Saves a snapshot of the activity's imageContainer view as a JPEG under /MyWork. doBackground
 * renders the view to a bitmap, writes it and emits the success flag. accept leaves the screen
 * with a success toast, or shows a failure toast.
 */
package task;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

import flc.ast.R;
import flc.ast.activity.photo.PhotoFontActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 保存图片
 */
public final class PhotoFontSaveTask implements RxUtil.Callback {

    /**
     * 所引用的Activity
     */
    public final PhotoFontActivity activity;

    public PhotoFontSaveTask(PhotoFontActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String filePath = FileUtil.generateFilePath("/MyWork", ".jpg");
        // view2Bitmap captures the container as it looks at this moment, including any child views
        // drawn inside it.
        boolean isSuc = ImageUtils.save(ImageUtils.view2Bitmap(activity.mDataBinding.imageContainer), filePath, Bitmap.CompressFormat.JPEG);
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
