/*
 * Saves the merged cover from CoverMergerActivity. doBackground calls the activity's doSave and
 * emits the returned Uri. accept closes the dialog and, for a non-null Uri, passes the file to
 * FileUtils, shows a success toast, calls ActivityUtils.finishAllActivitiesExceptOldest and goes
 * back; the activity is finished in both cases.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.RxUtil;

//保存结果
public final class MergeResultCallback implements RxUtil.Callback {
    public final CoverMergerActivity activity;

    public MergeResultCallback(CoverMergerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        Uri uri = activity.doSave();
        e.onNext(uri);
    }

    @Override
    public void accept(Object result) {
        activity.dismissDialog();
        Uri uri = (Uri) result;
        if (uri != null) {
            File fileSrc = UriUtils.uri2File(uri);
            // Destination is the PathUtils.getFilesPathExternalFirst() path, then "/MyPhoto/", then the name FileUtils.getFileName derives from
            // the source path.
            String p2 = PathUtils.getFilesPathExternalFirst() + "/MyPhoto/" + FileUtils.getFileName(fileSrc.getPath());
            File srcFile = FileUtils.getFileByPath(fileSrc.getPath());
            File dstFile = FileUtils.getFileByPath(p2);
            if (srcFile != null) {
                // A directory source goes to FileUtils.copyOrMoveDir and anything else to FileUtils.copyOrMoveFile, both with the same
                // destination and a false flag.
                if (srcFile.isDirectory()) {
                    FileUtils.copyOrMoveDir(srcFile, dstFile, false);
                } else {
                    FileUtils.copyOrMoveFile(srcFile, dstFile, false);
                }
            }
            ToastUtils.showShort(activity.getString(R.string.app_text_save_success));
            ActivityUtils.finishAllActivitiesExceptOldest();
            activity.onBackPressed();
        }
        // Runs for a null Uri too, so the screen closes even when nothing was saved and no toast
        // appeared.
        activity.finish();
    }
}
