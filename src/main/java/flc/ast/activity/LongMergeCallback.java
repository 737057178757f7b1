/*
 * Joins the selected images of LongMergerActivity into one long bitmap in the background,
 * vertically or horizontally according to the vertical flag. The result is shown in the
 * subsampling image view and stored on the activity. Each image is decoded from its path and
 * passed to ImageUtils.rotate with the value ImageUtils.getRotateDegree returns for that path and its centre point. It is then
 * joined to the running result through callPintu or callHorizontalPintu.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class LongMergeCallback implements RxUtil.Callback {
    public final LongMergerActivity activity;
    public final boolean vertical;

    public LongMergeCallback(LongMergerActivity activity, boolean vertical) {
        this.activity = activity;
        this.vertical = vertical;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // Starts empty, so an error before the first decode leaves null.
        Bitmap longbp = null;
        try {
            Bitmap firstSelectedImg = BitmapFactory.decodeFile(LongMergerActivity.getPicSplitList(activity).get(0));
            // The result is updated after each step, so an OutOfMemoryError leaves the last
            // complete join, or the first image, to be emitted.
            longbp = firstSelectedImg;
            int degree = ImageUtils.getRotateDegree(LongMergerActivity.getPicSplitList(activity).get(0));
            Bitmap firstBp = ImageUtils.rotate(firstSelectedImg, degree, firstSelectedImg.getWidth() / 2,
                    firstSelectedImg.getHeight() / 2);
            longbp = firstBp;
            Bitmap nextBp;
            // Starts at 1 because index 0 already seeds the result; with a single path only that
            // image is emitted.
            for (int i = 1; i < LongMergerActivity.getPicSplitList(activity).size(); i++) {
                Bitmap nextSelectedImage = BitmapFactory.decodeFile(LongMergerActivity.getPicSplitList(activity).get(i));
                int degree2 = ImageUtils.getRotateDegree(LongMergerActivity.getPicSplitList(activity).get(i));
                nextBp = ImageUtils.rotate(nextSelectedImage, degree2, nextSelectedImage.getWidth() / 2,
                        nextSelectedImage.getHeight() / 2);
                if (vertical) {
                    longbp = LongMergerActivity.mergeVertical(activity, longbp, nextBp);
                } else {
                    longbp = LongMergerActivity.mergeHorizontal(activity, longbp, nextBp);
                }
            }
        } catch (OutOfMemoryError e) {
        }
        // The stream refuses null, so a failed first decode goes straight to accept's null branch.
        if (longbp != null) emitter.onNext(longbp); else activity.runOnUiThread(() -> accept(null));
    }

    @Override
    public void accept(Object result) {
        Bitmap bitmap = (Bitmap) result;
        // A null result leaves the view and the stored bitmap unchanged, but the dialog is still
        // dismissed.
        if (bitmap != null) {
            activity.mDataBinding.longImageView.setImage(ImageSource.bitmap(bitmap));
            LongMergerActivity.setBitmap(activity, bitmap);
        }
        activity.dismissDialog();
    }
}
