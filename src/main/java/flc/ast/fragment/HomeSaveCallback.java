/*
 * Adapter that lets HomeFragment serve as several listener types. The permission dialogs cast
 * their listener to this class and dispatch it through CallbackDispatcher. Its onResult(String)
 * override clears the long-shot selection, passes the path and a new /MyPhoto path to
 * FileUtils.copy, passes a string resource to ToastUtils.showShort, resets the folder selection to
 * 0 and reloads the folder list.
 */
package flc.ast.fragment;

import action.HomeActionListener;
import listener.LongPermListener;
import listener.RecordingPerListener;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.valtaza.screenshot.CaptureResultCallback;

import flc.ast.R;

import stark.common.basic.utils.FileUtil;

public final class HomeSaveCallback implements CaptureResultCallback, HomeActionListener, RecordingPerListener, LongPermListener {
    public final HomeFragment fragment;

    public HomeSaveCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override 
    public void onResult(String path) {
        fragment.mDataBinding.longShotView.setSelected(false);
        // The target name is timestamped, for example Tmp_1700000000000Long.png, so repeated calls
        // produce distinct names.
        FileUtils.copy(path, FileUtil.generateFilePathByName("/MyPhoto", "Tmp_" + System.currentTimeMillis() + "Long.png"));
        ToastUtils.showShort(fragment.getString(R.string.home_long_shot_saved));
        // The selection is reset before the folder list reloads, so the reloaded list starts at
        // the first entry.
        HomeFragment.getSelectAdapter(fragment).selectedPosition = 0;
        HomeFragment.refreshFolderList(fragment);
    }
}
