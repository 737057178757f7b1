/*
 * Captures the puzzle view as a bitmap through ImageUtils.view2Bitmap in the background, then
 * writes it with ImageUtils.save to a newly generated path under /MyPhoto. A toast shows only when
 * the write reports true; ActivityUtils.finishAllActivitiesExceptOldest runs and the screen goes
 * back either way.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PuzzleSaveCallback implements RxUtil.Callback {
    public final FreeMergerActivity activity;

    public PuzzleSaveCallback(FreeMergerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(activity.mPuzzleView);
        emitter.onNext(bitmap);
    }

    @Override
    public void accept(Object o) {
        Bitmap bitmap = ((Bitmap) o);
        // A null capture returns early: nothing is written and the screen stays open.
        if (bitmap == null) return;
        String filePath = FileUtil.generateFilePath("/MyPhoto", ".png");
        if (ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG)) {
            ToastUtils.showShort(R.string.app_text_save_success);
        }
        ActivityUtils.finishAllActivitiesExceptOldest();
        activity.onBackPressed();
    }
}
