/*
 * Home tab: the capture buttons (screenshot toggle, screen recording, long screenshot), the merge
 * entries, My works and settings, and the saved captures listed by folder. The folder tabs
 * (rvList) pick the folder; its files are loaded by FolderLoadCallback into folderListView, where
 * a tap opens the picture or video preview and the delete icon asks through DeleteDialog.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.CallbackDispatcher;
import app.screenshot.internal.ActionReceiver;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.screenshot.RecCommand;
import com.valtaza.screenshot.RecordState;
import com.valtaza.screenshot.ScreenRecordService;
import com.valtaza.screenshot.ScreenShotEntry;

import flc.ast.R;
import flc.ast.activity.CreateRecordActivity;
import flc.ast.activity.WallpaperCollectActivity;
import flc.ast.activity.PicPreviewActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.VideoPreviewActivity;
import flc.ast.adapter.CreateRecordAdapter;
import flc.ast.adapter.HomeTabAdapter;
import flc.ast.bean.HomeTabBean;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.LongPermDialog;
import flc.ast.dialog.RecordingPerDialog;
import flc.ast.service.ScreenShotRetService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Order of use: initView builds both adapters and registers the listeners, then initData requests
 * the storage permission. Until the load path fills mTabAdapter it stays empty, and
 * refreshFolderList and refreshIfLoaded both test that emptiness before reading a folder.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> implements View.OnClickListener {
    /** Storage permission asked before the saved captures are listed or picked. */
    public static final String PERMISSION = "stark.permission.ACCESS_IMAGE_VIDEO";

    /**
     * Holds the two folder tabs. Its selectedPosition is the only record of which folder is shown,
     * so any change to it must be followed by refreshFolderList.
     */
    private HomeTabAdapter mTabAdapter;
    /**
     * Grid of the selected folder's files, two per row; the click and delete handlers read paths
     * from it by adapter position.
     */
    private CreateRecordAdapter mFolderAdapter;
    /**
     * Must be removed from RecordState in onDestroy, matching the add in initView.
     */
    private ScreenRecStateListener mRecStateListener;
    /** Clears the screenshot toggle when ScreenShotRetService ends (its "data" broadcast). */
    private ActionReceiver mStopReceiver;

    /**
     * These static accessors give code outside the class the private adapters; getAdapter and
     * getSelectAdapter return the same tab adapter.
     */
    public static HomeTabAdapter getAdapter(HomeFragment fragment) {
        return fragment.mTabAdapter;
    }

    public static HomeTabAdapter getSelectAdapter(HomeFragment fragment) {
        return fragment.mTabAdapter;
    }

    public static CreateRecordAdapter getFolderAdapter(HomeFragment fragment) {
        return fragment.mFolderAdapter;
    }

    /** The folder of the selected tab. */
    public static HomeTabBean getSelectedFolder(HomeFragment fragment) {
        // Precondition: the tab list is loaded and selectedPosition lies inside it. Callers keep
        // this true, which is why refreshFolderList checks the count first.
        return fragment.mTabAdapter.getItem(fragment.mTabAdapter.selectedPosition);
    }

    /** First load once storage may be read: the folder tabs, then the first folder's files. */
    public static void load(HomeFragment fragment) {
        // This is the external app files directory when available, else the internal one. For
        // example, a root of /x/files gives the tabs /x/files/MyPhoto and /x/files/MyVideo.
        String root = PathUtils.getFilesPathExternalFirst();
        // Reset before setList so that a reload always starts on the pictures tab, whose path
        // refreshFolderList then reads.
        fragment.mTabAdapter.selectedPosition = 0;
        fragment.mTabAdapter.setList(Arrays.asList(
                new HomeTabBean(fragment.getString(R.string.home_tab_pictures), root + "/MyPhoto", 0),
                new HomeTabBean(fragment.getString(R.string.home_tab_videos), root + "/MyVideo", 1)));
        refreshFolderList(fragment);
    }

    public static void refresh(HomeFragment fragment) {
        refreshFolderList(fragment);
    }

    /** Re-reads the selected folder; FolderLoadCallback shows its files newest first. */
    public static void refreshFolderList(HomeFragment fragment) {
        if (fragment.mTabAdapter.getItemCount() == 0) return; // not loaded yet (no permission)
        // Rebinds the tabs so their look follows a changed selectedPosition.
        fragment.mTabAdapter.notifyDataSetChanged();
        File dir = FileUtils.getFileByPath(getSelectedFolder(fragment).path);
        // false lists only the folder's top level, not subfolders. The copy into an ArrayList
        // gives a list that Collections.sort can reorder.
        List<File> files = new ArrayList<>(FileUtils.listFilesInDirWithFilter(dir, new HomeFileFilter(fragment), false));
        // Sorts by modification time, oldest first at this point. Files with equal times keep the
        // listing order because the sort is stable.
        Collections.sort(files, Comparator.comparingLong(File::lastModified));
        // The sorted list is handed over as is, and a fresh FolderLoadCallback is made on each
        // refresh.
        RxUtil.create(new FolderLoadCallback(fragment, files));
    }

    /** Recording state changed (posted by ScreenRecStateListener): list the recordings again. */
    public static void onScreenRecStateChanged(HomeFragment fragment) {
        refreshFolderList(fragment);
    }

    /**
     * Recording permitted (RecordingPerDialog, then CallbackDispatcher kind 28): shows the floating
     * controls and starts recording after the countdown chosen in SettingActivity ("pos").
     */
    public static void startCapture(HomeFragment fragment) {
        String[] countDowns = fragment.getResources().getStringArray(R.array.count_down_array);
        // The saved "pos" must be a valid index into count_down_array. Non-digits are stripped, so
        // an entry such as "3s" gives "3".
        String digits = countDowns[SPUtil.getInt(fragment.mContext, "pos", 0)].replaceAll("\\D", "");
        // Worked example: "3" becomes 3 * 1000 = 3000 ms. An entry with no digits gives 0, so
        // recording starts right after the floating controls are shown.
        long delay = digits.isEmpty() ? 0L : Long.parseLong(digits) * 1000L;
        // The floating controls are shown at once. START_REC is sent later through the record
        // button's message queue, so it runs on the main thread even when delay is 0.
        ScreenShotEntry.screenRecExcCmd(ScreenRecordService.class, RecCommand.SHOW_FLOAT);
        fragment.mDataBinding.ivRecord.postDelayed(
                () -> ScreenShotEntry.screenRecExcCmd(ScreenRecordService.class, RecCommand.START_REC), delay);
    }

    /**
     * Long screenshot permitted (LongPermDialog, then CallbackDispatcher kind 29): the capture's
     * stitched picture comes back to HomeSaveCallback.onResult.
     */
    public static void startRecord(HomeFragment fragment) {
        fragment.mDataBinding.longShotView.setSelected(true);
        ScreenShotEntry.start(null, new HomeSaveCallback(fragment));
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        mTabAdapter = new HomeTabAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvList.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            mTabAdapter.selectedPosition = position;
            refreshFolderList(this);
        });

        mFolderAdapter = new CreateRecordAdapter();
        mDataBinding.folderListView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.folderListView.setAdapter(mFolderAdapter);
        // Only ids registered here reach the child click listener below, so this line is what
        // makes the delete icon open the dialog.
        mFolderAdapter.addChildClickViewIds(R.id.imgCreateRecordDelete);
        mFolderAdapter.setOnItemClickListener((adapter, view, position) -> {
            String path = mFolderAdapter.getItem(position).getPath();
            // The MIME type taken from the path picks the screen: video types open
            // VideoPreviewActivity, and anything else, including unknown types, opens the picture
            // preview.
            if (MimeUtils.isVideoMimeType(path)) {
                VideoPreviewActivity.start(mContext, path, true);
            } else {
                PicPreviewActivity.start(mContext, path, true);
            }
        });
        mFolderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The path is read when the icon is tapped and captured by the listener, so confirming
            // deletes that file even if the list changed meanwhile. The refresh afterwards
            // re-reads the folder from disk.
            String path = mFolderAdapter.getItem(position).getPath();
            DeleteDialog dialog = new DeleteDialog(mContext);
            dialog.setListener(() -> {
                FileUtils.delete(path);
                refreshFolderList(this);
            });
            dialog.show();
        });

        mDataBinding.ivToggle.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.longShotView.setOnClickListener(this);
        mRecStateListener = new ScreenRecStateListener(this);
        RecordState.getInstance().addListener(mRecStateListener);
        // Kind 5 receiver for the "data" action. It is unregistered in onDestroy, guarded against
        // a null receiver.
        mStopReceiver = new ActionReceiver(this, 5);
        BroadcastReceiverUtil.registerReceiver(mContext, mStopReceiver, new IntentFilter("data"));

        mDataBinding.tvLongMerge.setOnClickListener(this);
        mDataBinding.tvFreeMerge.setOnClickListener(this);
        mDataBinding.tvCoverMerge.setOnClickListener(this);
        mDataBinding.tvMyWorks.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.ivSetting.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The result goes to HomeLoadCallback. load is the step that fills the tabs, and until it
        // runs the list stays empty, so later refreshes are skipped.
        StkPermissionHelper.permission(PERMISSION).callback(new HomeLoadCallback(this)).request();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIfLoaded();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onResume alone misses a fragment that is hidden and then shown by a fragment
        // transaction, because that changes only the hidden state; this call covers that case.
        if (!hidden) refreshIfLoaded();
    }

    // Only once loaded (permission given): the previews and other screens may have changed files.
    private void refreshIfLoaded() {
        // mTabAdapter is null before initView. The permission is asked again on each refresh, and
        // HomeRefreshCallback takes the result.
        if (mTabAdapter != null && mTabAdapter.getItemCount() > 0) {
            StkPermissionHelper.permission(PERMISSION).callback(new HomeRefreshCallback(this)).request();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in initView.
        RecordState.getInstance().removeListener(mRecStateListener);
        if (mStopReceiver != null) BroadcastReceiverUtil.unregisterReceiver(mContext, mStopReceiver);
    }

    @Override
    public void onClick(View v) {
        // Taps closer together than FastClickUtil's window are dropped for every button here.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivToggle) {
            // A selected toggle means the screenshot service was started. The broadcast asks it to
            // stop, and mStopReceiver clears the toggle when the service reports back.
            if (mDataBinding.ivToggle.isSelected()) {
                mContext.sendBroadcast(new Intent(ScreenShotRetService.ACTION_STOP_SELF));
            } else {
                // The capture permission's answer goes to CallbackDispatcher, which starts
                // ScreenShotRetService and marks the toggle; the saved picture comes back to
                // HomeSaveCallback.onResult.
                ScreenShotEntry.start(null, new HomeSaveCallback(this),
                        (granted, code, data) -> new CallbackDispatcher(this, 27).onActivityResult(granted, code, data));
            }
        } else if (id == R.id.ivRecord) {
            // The permission dialog is shown only in state 1; in any other state the tap sends
            // STOP_REC.
            if (RecordState.getInstance().state != 1) {
                ScreenShotEntry.screenRecExcCmd(ScreenRecordService.class, RecCommand.STOP_REC);
            } else {
                RecordingPerDialog dialog = new RecordingPerDialog(mContext);
                dialog.setListener(new HomeSaveCallback(this));
                dialog.show();
            }
        } else if (id == R.id.longShotView) {
            LongPermDialog dialog = new LongPermDialog(mContext);
            dialog.setListener(new HomeSaveCallback(this));
            dialog.show();
        } else if (id == R.id.tvLongMerge) {
            // Each merge entry asks for the storage permission and hands the grant to its own
            // album select callback. My works, collect and settings below open their screens
            // without asking.
            StkPermissionHelper.permission(PERMISSION).callback(new LongMergerAlbumSelectCallback(this)).request();
        } else if (id == R.id.tvFreeMerge) {
            StkPermissionHelper.permission(PERMISSION).callback(new FreeMergerAlbumSelectCallback(this)).request();
        } else if (id == R.id.tvCoverMerge) {
            StkPermissionHelper.permission(PERMISSION).callback(new CoverMergerAlbumSelectCallback(this)).request();
        } else if (id == R.id.tvMyWorks) {
            startActivity(new Intent(mContext, CreateRecordActivity.class));
        } else if (id == R.id.tvCollect) {
            startActivity(new Intent(mContext, WallpaperCollectActivity.class));
        } else if (id == R.id.ivSetting) {
            startActivity(new Intent(mContext, SettingActivity.class));
        }
    }
}
