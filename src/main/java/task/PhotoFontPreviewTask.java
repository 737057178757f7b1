/*
 * Snapshots the activity's imageContainer view to a JPEG under /MyTmp and shows that file as the
 * new image. doBackground records the path on the activity, writes the file and emits whether the
 * write succeeded. accept loads the same path into ivImage with Glide.
 */
package task;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import flc.ast.activity.photo.PhotoFontActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 预览图片
 */
public final class PhotoFontPreviewTask implements RxUtil.Callback {

    /**
     * 所引用的Activity
     */
    public final PhotoFontActivity activity;

    public PhotoFontPreviewTask(PhotoFontActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        String retBmpPath = FileUtil.generateFilePath("/MyTmp", ".jpg");
        // The path is stored on the activity first because both the save below and accept read it
        // back through getResultPath.
        PhotoFontActivity.setResultPath(activity, retBmpPath);
        boolean isSuc = ImageUtils.save(ImageUtils.view2Bitmap(activity.mDataBinding.imageContainer), PhotoFontActivity.getResultPath(activity), Bitmap.CompressFormat.JPEG);
        emitter.onNext(isSuc);
    }

    @Override
    public final void accept(Object t) {
        boolean isSuc = (boolean) t;
        if (isSuc) {
            Glide.with(activity.mContext).load(PhotoFontActivity.getResultPath(activity)).into(activity.mDataBinding.ivImage);
            // Both text views are cleared only after a successful save. On failure the typed text
            // stays in place.
            activity.mDataBinding.tvText.setText("");
            activity.mDataBinding.etText.setText("");
        }
    }
}
