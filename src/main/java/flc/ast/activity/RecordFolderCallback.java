/*
 * Builds the folder list shown in CreateRecordActivity. doBackground turns each entry of files
 * into a FolderBean carrying the name, an "MM-dd" text from TimeUtils.millis2String, a value from FileUtils.getSize, and the
 * path. accept reverses that list, gives it to the activity's record adapter and shows the
 * recycler, or shows the empty text when ObjectUtils.isEmpty reports true.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.bean.FolderBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.RxUtil;

//加载相册文件夹
public final class RecordFolderCallback implements RxUtil.Callback {
    public final CreateRecordActivity activity;
    /**
     * Raw list; each element is cast to File in doBackground, so any other element type throws
     * ClassCastException.
     */
    public final List files;

    public RecordFolderCallback(CreateRecordActivity activity, List files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        List<FolderBean> folderBeanList = new ArrayList<>();
        for (Object object : files) {
            File file = (File) object;
            File modifiedFile = FileUtils.getFileByPath(file.getPath());
            // When FileUtils.getFileByPath returns null, -1L is formatted instead of a lastModified time.
            FolderBean folderBean = new FolderBean(file.getName(), TimeUtils.millis2String(modifiedFile == null ? -1L : modifiedFile.lastModified(), "MM-dd"), FileUtils.getSize(file.getPath()), file.getPath());
            folderBeanList.add(folderBean);
        }
        e.onNext(folderBeanList);
    }

    @Override
    public void accept(Object result) {
        List<FolderBean> beanList = (List<FolderBean>) result;
        if (!ObjectUtils.isEmpty(beanList)) {
            // Reversed in place, so the adapter shows the entries in the opposite order to files.
            Collections.reverse(beanList);
            CreateRecordActivity.getRecordAdapter(activity).setList(beanList);
            activity.mDataBinding.secondText.setVisibility(View.GONE);
            activity.mDataBinding.recycler.setVisibility(View.VISIBLE);
        } else {
            activity.mDataBinding.secondText.setVisibility(View.VISIBLE);
            activity.mDataBinding.recycler.setVisibility(View.GONE);
        }
    }
}
