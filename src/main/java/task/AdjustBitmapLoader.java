/*
 * Loads the activity's current bitmap through Glide at half the screen size and shows it in the
 * binding's imageView. doBackground does the blocking load and emits the bitmap. accept casts its
 * argument back to Bitmap and displays it.
 */
package task;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import flc.ast.activity.photo.PhotoAdjustActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 加载调色图片
 */
public final class AdjustBitmapLoader implements RxUtil.Callback {

    /**
     * 所引用的Activity
     */
    public final PhotoAdjustActivity activity;

    public AdjustBitmapLoader(PhotoAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // Each side is half the screen, so a 1080 by 2340 screen asks Glide for 540 by 1170.
        // Integer division drops an odd last pixel.
        int w = DensityUtil.getWith(activity.mContext) / 2;
        int h = DensityUtil.getHeight(activity.mContext) / 2;

        try {
            // get() blocks until Glide finishes decoding, so this call belongs on a background
            // thread and not on the main thread.
            Object t = Glide
                    .with(activity.mContext)
                    .asBitmap()
                    .load(PhotoAdjustActivity.getCurrentBitmap(activity))
                    .submit(w, h)
                    .get();
            emitter.onNext(t);
        } catch (ExecutionException | InterruptedException e) {
            // On failure the trace is printed and nothing is emitted, so no bitmap is produced for
            // display.
            e.printStackTrace();
        }
    }

    @Override
    public final void accept(Object o) {
        Bitmap originImg = (Bitmap) o;
        if (originImg != null) {
            activity.mDataBinding.imageView.setImageBitmap(originImg);
        }
    }
}
