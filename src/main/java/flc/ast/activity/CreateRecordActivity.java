/*
 * Lists the files in the MyWork folder under PathUtils.getFilesPathExternalFirst() as a two-column grid and lets the user open one
 * in a video or picture preview, or delete it. The folder is re-read in every onResume, so the
 * grid reflects changes made on other screens, and again after each deletion. getCreateData checks
 * the folder and either shows the empty state or passes the file list to RecordFolderCallback
 * through RxUtil. Static accessors let code outside the class reload the data or reach the
 * adapter.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CreateRecordAdapter;
import flc.ast.databinding.ActivityCreateRecordBinding;
import flc.ast.dialog.DeleteDialog;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.RxUtil;

public class CreateRecordActivity extends BaseAc<ActivityCreateRecordBinding> {

    private CreateRecordAdapter mCreateRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_create_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.firstText.setOnClickListener(this);
        mDataBinding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mCreateRecordAdapter = new CreateRecordAdapter();
        mDataBinding.recycler.setAdapter(mCreateRecordAdapter);
        // Registering the delete icon as a child view lets onItemClickCallback tell its taps apart
        // from whole-item taps by view id.
        mCreateRecordAdapter.addChildClickViewIds(R.id.imgCreateRecordDelete);
        mCreateRecordAdapter.setOnItemChildClickListener(this);
        mCreateRecordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.firstText) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.imgCreateRecordDelete) {
            showDeleteDialog(position);
        } else {
            // The path's MIME type picks the preview screen: video paths open VideoPreviewActivity
            // and anything else opens PicPreviewActivity, both with true as the third argument.
            if (MimeUtils.isVideoMimeType(mCreateRecordAdapter.getItem(position).getPath())) {
                VideoPreviewActivity.start(mContext, mCreateRecordAdapter.getItem(position).getPath(), true);
            } else {
                PicPreviewActivity.start(mContext, mCreateRecordAdapter.getItem(position).getPath(), true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because onResume also follows creation, this single call covers both the first load and
        // every return to the screen.
        getCreateData();
    }

    @Override
    public void initData() {

    }

    private void getCreateData() {
        File file = FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/MyWork");
        // When FileUtils.isDir returns false, nothing is loaded and the views are left as they were.
        if (FileUtils.isDir(file)) {
            List<File> files = FileUtils.listFilesInDir(file, false);
            // A true result from ObjectUtils.isEmpty switches to the empty state: the grid is hidden and
            // secondText is shown.
            if (!ObjectUtils.isEmpty(files)) {
                getRecordData(files);
            } else {
                mDataBinding.recycler.setVisibility(View.GONE);
                mDataBinding.secondText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getRecordData(List<File> files) {
        RxUtil.create(new RecordFolderCallback(this, files));
    }

    /**
     * Static so code outside the class that holds only the activity can trigger a reload of the
     * private data.
     */
    public static void reloadCreateData(CreateRecordActivity activity) {
        activity.getCreateData();
    }

    public static CreateRecordAdapter getRecordAdapter(CreateRecordActivity activity) {
        return activity.mCreateRecordAdapter;
    }

    private void showDeleteDialog(int position) {
        DeleteDialog dialog = new DeleteDialog(mContext);
        // On confirm, remove the record's file and reload the list
        dialog.setListener(() -> {
            // position is the one captured when the dialog was opened. The file is removed from
            // disk first, and the grid is then rebuilt from the folder rather than by removing the
            // adapter item.
            new File(mCreateRecordAdapter.getItem(position).getPath()).delete();
            getCreateData();
        });
        dialog.show();
    }

}
