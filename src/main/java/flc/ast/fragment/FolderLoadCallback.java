/*
 * Turns a list of files into FolderBean rows for HomeFragment. doBackground builds one bean per
 * file, holding its name, a modification date formatted as "MM-dd", the FileUtils.getSize value and its path,
 * and emits the whole list once. accept then fills the folder adapter in reverse order, or shows
 * the empty view when ObjectUtils.isEmpty reports the list as empty.
 */
package flc.ast.fragment;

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

public final class FolderLoadCallback implements RxUtil.Callback {
    public final HomeFragment fragment;
    public final List files;

    public FolderLoadCallback(HomeFragment homeFragment, List list) {
        this.fragment = homeFragment;
        this.files = list;
    }

    @Override 
    public final void doBackground(ObservableEmitter observableEmitter) {
        ArrayList arrayList = new ArrayList();
        for (File file : (List<File>) this.files) {
            File folderFile = FileUtils.getFileByPath(file.getPath());
            // When FileUtils.getFileByPath returns null, the date is formatted from -1 instead of a real timestamp.
            long lastModified = folderFile == null ? -1L : folderFile.lastModified();
            arrayList.add(new FolderBean(file.getName(), TimeUtils.millis2String(lastModified, "MM-dd"), FileUtils.getSize(file.getPath()), file.getPath()));
        }
        observableEmitter.onNext(arrayList);
    }

    @Override 
    public final void accept(Object obj) {
        List<FolderBean> list = (List) obj;
        boolean isEmpty = ObjectUtils.isEmpty(list);
        HomeFragment homeFragment = this.fragment;
        // A non-empty list hides emptyView (GONE, 8) and shows folderListView (VISIBLE, 0). The
        // return skips the empty branch, which swaps those two views.
        if (!isEmpty) {
            // Reversed in place, so input files [A, B, C] are shown as C, B, A.
            Collections.reverse(list);
            HomeFragment.getFolderAdapter(homeFragment).setList(list);
            homeFragment.mDataBinding.emptyView.setVisibility(View.GONE);
            homeFragment.mDataBinding.folderListView.setVisibility(View.VISIBLE);
            return;
        }
        homeFragment.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        homeFragment.mDataBinding.folderListView.setVisibility(View.GONE);
    }
}
