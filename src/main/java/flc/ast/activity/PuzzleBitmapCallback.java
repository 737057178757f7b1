/*
 * Loads every selected path of FreeMergerActivity as a bitmap bounded by half the screen size and
 * appends each one to the activity's shared bitmap list. It then dismisses the dialog and posts
 * PuzzleAddRunnable to put the pieces on the puzzle view.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class PuzzleBitmapCallback implements RxUtil.Callback {
    public final FreeMergerActivity activity;

    public PuzzleBitmapCallback(FreeMergerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        // Integer halves of the screen size; for example, a 1080 by 2340 screen gives bounds of
        // 540 by 1170.
        int w = DensityUtil.getWith(activity) / 2;
        int h = DensityUtil.getHeight(activity) / 2;
        for (String path : FreeMergerActivity.getPathList(activity)) {
            Bitmap bm = FreeMergerActivity.loadScaledBitmap(activity, path, w, h);
            FreeMergerActivity.getBitmapList(activity).add(bm);
        }
        // The emitted value only signals completion; the bitmaps travel through the activity's
        // list.
        e.onNext(Boolean.TRUE);
    }

    @Override
    public void accept(Object o) {
        activity.dismissDialog(600L);
        activity.mPuzzleView.post(new PuzzleAddRunnable(this));
    }
}
