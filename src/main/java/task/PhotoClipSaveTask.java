/*
 * Crops the original image file to the user's crop box and saves the result as a JPEG under
 * /MyWork. doBackground maps the on-screen crop rectangle into source-image pixels and cuts that
 * region out. accept closes the dialog and saves the emitted bitmap.
 */
package task;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

import flc.ast.R;
import flc.ast.activity.photo.PhotoClipsActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import transform.ChildTagCallback;

/**
 * 保存图片
 */
public final class PhotoClipSaveTask implements RxUtil.Callback {

    /**
     * 所引用的Activity
     */
    public final PhotoClipsActivity activity;

    public PhotoClipSaveTask(PhotoClipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        RectF rectF = activity.mDataBinding.cropImageView.getCropRect();
        Matrix imageViewMatrix = activity.mDataBinding.imageViewTouch.getImageViewMatrix();
        float[] values = new float[9];
        // getValues fills the nine entries of the 3x3 matrix in row-major order. The
        // ChildTagCallback is built from these values.
        imageViewMatrix.getValues(values);
        // 将裁剪框从视图坐标映射到原图坐标
        ChildTagCallback transformCalType = new ChildTagCallback(values).inverse();
        Matrix matrix = new Matrix();
        matrix.setValues(transformCalType.getValues());
        // mapRect rewrites rectF in place, so from here on its edges are in source-image pixels.
        matrix.mapRect(rectF);
        Bitmap srcImg = ImageUtils.getBitmap(PhotoClipsActivity.getImgPath(activity));
        Bitmap retBitmap;
        // The float edges are truncated, so a left of 12.7 and a width of 300.9 become 12 and 300.
        // createBitmap requires the region to lie inside srcImg.
        retBitmap = Bitmap.createBitmap(srcImg, (int) rectF.left,
                (int) rectF.top,
                (int) rectF.width(),
                (int) rectF.height());
        emitter.onNext(retBitmap);
    }

    @Override
    public final void accept(Object t) {
        Bitmap retBitmap = (Bitmap) t;
        // The dialog is closed before the null check, so it goes away even when no bitmap arrived.
        activity.dismissDialog();
        if (retBitmap == null) return;
        String filePath = FileUtil.generateFilePath("/MyWork", ".jpg");
        boolean isSuc = ImageUtils.save(retBitmap, filePath, Bitmap.CompressFormat.JPEG);
        if (isSuc) {
            activity.onBackPressed();
            ActivityUtils.finishAllActivitiesExceptOldest();
            ToastUtils.showShort(R.string.save_suc);
        } else {
            ToastUtils.showShort(R.string.save_failed);
        }
    }
}
