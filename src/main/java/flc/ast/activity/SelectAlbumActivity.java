/*
 * Grid picker over the album that hands the chosen media to a next screen picked by an integer
 * enter type. The start and startForResult extras set the enter type, single or multiple
 * selection, and the flag behind the title text. Loading goes to RxUtil.create as an
 * AlbumLoadCallback, and the static accessors give package code the flag and the adapter. In
 * multiple mode, taps build mPhotoList up to 9 paths and confirm needs at least 2; in single mode
 * a tap sets mChoosePath and confirm needs it non-empty. Types 1 to 3 open merge screens, 4 to 13
 * open editing screens, and 14 returns the path as a result.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.activity.photo.PhotoAdjustActivity;
import flc.ast.activity.photo.PhotoClipsActivity;
import flc.ast.activity.photo.PhotoFontActivity;
import flc.ast.activity.photo.PhotoFrameActivity;
import flc.ast.activity.photo.PhotoPaintActivity;
import flc.ast.activity.video.VideoBackPlayActivity;
import flc.ast.activity.video.VideoClipsActivity;
import flc.ast.activity.video.VideoFontActivity;
import flc.ast.activity.video.VideoMergerActivity;
import flc.ast.activity.video.VideoSpeedActivity;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.ActivitySelectPhotoBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.constant.ThemeMode;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.RxUtil;

public class SelectAlbumActivity extends BaseAc<ActivitySelectPhotoBinding> {

    private PhotoAdapter mPhotoAdapter;
    /**
     * From the "code" extra with a default of false; it picks the title text and is read through
     * hasPhotoType.
     */
    private boolean mHasPhotoType;
    /**
     * From the "mode" extra; true switches both item taps and confirm to the multiple-selection
     * rules.
     */
    private boolean mHasMultiply;
    /**
     * Paths checked in multiple mode, in tap order. The list is handed to the merge screens, and
     * the adapter's selectedPaths refers to it after each tap.
     */
    private List<String> mPhotoList;
    /**
     * From the "type" extra with a default of 0. A value with no matching branch in
     * onClickCallback makes confirm do nothing once its checks pass.
     */
    private int mEnterType;
    /**
     * Position of the item checked in single mode, starting at 0; its check is cleared before a
     * new one is set.
     */
    private int mCurrentIndex;
    /**
     * Path chosen in single mode; null or empty means nothing is chosen yet, and confirm then
     * shows a tip.
     */
    private String mChoosePath;

    // Accessors used by the album loading callback in this package
    public static boolean hasPhotoType(SelectAlbumActivity activity) {
        return activity.mHasPhotoType;
    }

    public static PhotoAdapter getPhotoAdapter(SelectAlbumActivity activity) {
        return activity.mPhotoAdapter;
    }

    public static void start(Context context, int enterType, boolean hasMultiply, boolean hasPhotoType) {
        Intent intent = IntentUtil.getIntent(context, SelectAlbumActivity.class);
        intent.putExtra("type", enterType);
        intent.putExtra("mode", hasMultiply);
        intent.putExtra("code", hasPhotoType);
        context.startActivity(intent);
    }

    /**
     * Uses the same extras as start but is launched for a result; type 14 is the branch that sets
     * RESULT_OK with a "path" extra.
     */
    public static void startForResult(Activity context, int enterType, boolean hasMultiply, boolean hasPhotoType, int requestCode) {
        Intent intent = IntentUtil.getIntent(context, SelectAlbumActivity.class);
        intent.putExtra("type", enterType);
        intent.putExtra("mode", hasMultiply);
        intent.putExtra("code", hasPhotoType);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_photo;
    }

    @Override
    public void initData() {
        getPhotoData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mHasPhotoType = getIntent().getBooleanExtra("code", false);
        mHasMultiply = getIntent().getBooleanExtra("mode", false);
        mEnterType = getIntent().getIntExtra("type", 0);
        // Created here so the list exists before any tap or confirm reads it.
        mPhotoList = new ArrayList<>();

        mDataBinding.textView.setOnClickListener(this);
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(this);
        // onItemClickCallback tells a tap on the ivPreviewTag child from a tap on the item itself
        // by view id.
        mPhotoAdapter.addChildClickViewIds(R.id.ivPreviewTag);
        mPhotoAdapter.setOnItemChildClickListener(this);
        mPhotoAdapter.setOnItemClickListener(this);

        mDataBinding.tvConfirm.setOnClickListener(this);
        // Starts with the single or multiple label; in multiple mode each tap replaces it with a
        // count.
        mDataBinding.tvConfirm.setText(getString(mHasMultiply ? R.string.multiply_select : R.string.single_select));

        mDataBinding.textView.setText(getString(mHasPhotoType ? R.string.status_type_album : R.string.all_type));
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.textView:
                onBackPressed();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {
            if (mHasMultiply) {
                // At least 2 paths are needed; with fewer, a tip is shown and nothing opens. The
                // upper limit of 9 is enforced when items are checked.
                if (ObjectUtils.isEmpty(mPhotoList) || mPhotoList.size() < 2) {
                    ToastUtils.showShort(R.string.total_select_tip);
                    return;
                }
                if (mEnterType == 1) {
                    LongMergerActivity.start(mContext, mPhotoList);
                } else if (mEnterType == 2) {
                    FreeMergerActivity.start(mContext, mPhotoList);
                } else if (mEnterType == 3) {
                    // The cast holds because initView creates the list as an ArrayList.
                    CoverMergerActivity.start(this, ThemeMode.LIGHT, (ArrayList<String>) mPhotoList);
                }
            } else {
                if (TextUtils.isEmpty(mChoosePath)) {
                    ToastUtils.showShort(R.string.no_select_tip);
                    return;
                }
                // Each type from 4 to 13 opens one photo or video editor with the single chosen
                // path.
                switch (mEnterType) {
                    case 4:
                        PhotoClipsActivity.start(mContext, mChoosePath);
                        break;
                    case 5:
                        PhotoFontActivity.start(mContext, mChoosePath);
                        break;
                    case 6:
                        PhotoAdjustActivity.start(mContext, mChoosePath);
                        break;
                    case 7:
                        PhotoFrameActivity.start(mContext, mChoosePath);
                        break;
                    case 8:
                        PhotoPaintActivity.start(mContext, mChoosePath);
                        break;
                    case 9:
                        VideoClipsActivity.start(mContext, mChoosePath);
                        break;
                    case 10:
                        VideoMergerActivity.start(mContext, mChoosePath);
                        break;
                    case 11:
                        VideoFontActivity.start(mContext, mChoosePath);
                        break;
                    case 12:
                        VideoSpeedActivity.start(mContext, mChoosePath);
                        break;
                    case 13:
                        VideoBackPlayActivity.start(mContext, mChoosePath);
                        break;
                    case 14:
                        // Type 14 returns the chosen path under "path" with RESULT_OK and closes,
                        // which pairs with startForResult.
                        Intent intent = new Intent();
                        intent.putExtra("path", mChoosePath);
                        setResult(Activity.RESULT_OK, intent);
                        onBackPressed();
                        break;
                }
            }
        }
    }

    /**
     * Linear scan for an equal path, used to stop the same path being added twice; an empty list
     * gives false.
     */
    private boolean existPath(String path) {
        if (ObjectUtils.isEmpty(mPhotoList)) return false;
        for (String p : mPhotoList) { if (path.equals(p)) return true; }
        return false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mHasMultiply) {
            if (view.getId() == R.id.ivPreviewTag) {
                if (MimeUtils.isVideoMimeType(mPhotoAdapter.getItem(position).getPath())) {
                    VideoPreviewActivity.start(mContext, mPhotoAdapter.getItem(position).getPath(), true);
                } else {
                    PicPreviewActivity.start(mContext, mPhotoAdapter.getItem(position).getPath(), true);
                }
            } else {
                // Unchecking removes every entry equal to the item's path through the iterator, so
                // removing while looping does not throw ConcurrentModificationException.
                if (mPhotoAdapter.getItem(position).isChecked()) {
                    mPhotoAdapter.getItem(position).setChecked(false);
                    for (Iterator<String> iterator = mPhotoList.iterator(); iterator.hasNext(); ) {
                        String path = iterator.next();
                        if (path.equals(mPhotoAdapter.getItem(position).getPath())) {
                            iterator.remove();
                        }
                    }
                } else {
                    // Checking is refused once 9 paths are held: with 9 selected, a tenth tap only
                    // shows the tip.
                    if (mPhotoList.size() < 9) {
                        mPhotoAdapter.getItem(position).setChecked(true);
                        if (!existPath(mPhotoAdapter.getItem(position).getPath())) {
                            mPhotoList.add(mPhotoAdapter.getItem(position).getPath());
                        }
                    } else {
                        ToastUtils.showShort(R.string.select_more_tip);
                    }
                }
                // The adapter is given the same list object, then every cell is redrawn.
                mPhotoAdapter.selectedPaths = mPhotoList;
                mPhotoAdapter.notifyDataSetChanged();
                // The label shows the count: with 3 selected it reads the affirm text followed by
                // "3)".
                mDataBinding.tvConfirm.setText(getString(R.string.affirm) + mPhotoList.size() + ")");
            }
        } else {
            if (view.getId() == R.id.ivPreviewTag) {
                if (MimeUtils.isVideoMimeType(mPhotoAdapter.getItem(position).getPath())) {
                    VideoPreviewActivity.start(mContext, mPhotoAdapter.getItem(position).getPath(), true);
                } else {
                    PicPreviewActivity.start(mContext, mPhotoAdapter.getItem(position).getPath(), true);
                }
            } else {
                mChoosePath = mPhotoAdapter.getItem(position).getPath();
                // The previous choice is unchecked before the new one is checked, so one item
                // shows as checked. On the first tap mCurrentIndex is 0, so item 0 is the one
                // unchecked.
                mPhotoAdapter.getItem(mCurrentIndex).setChecked(false);
                mPhotoAdapter.getItem(position).setChecked(true);
                mCurrentIndex = position;
                // selectedPaths is cleared, so single-mode state lives in the items' checked
                // flags.
                mPhotoAdapter.selectedPaths = null;
                mPhotoAdapter.notifyDataSetChanged();
            }
        }
    }

    private void getPhotoData() {
        // The loading dialog is shown before the album work is handed to RxUtil.
        showDialog(getString(R.string.loading_photo));
        RxUtil.create(new AlbumLoadCallback(this));
    }
}
