/*
 * Screen that builds an ordered list of videos to join, previews one in a looping player and
 * starts the merge. mMergeItemList holds one ADD item, then a SWAP item before each video, so
 * videos sit at even indices from 2 upward. addVideo, deleteSelVideo, onSwap and changeVideo edit
 * that list and hand it to MergeItemAdapter. Picking a video to add or replace goes through
 * SelectAlbumActivity and returns in onActivityResult under one of two request codes. Tapping a
 * video plays it and opens MergerPopup; the apply view passes the collected paths to
 * ProcessorHolder.
 */
package flc.ast.activity.video;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.PopupCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valtaza.ve.merge.MergeItem;
import com.valtaza.ve.merge.MergeItemType;
import com.valtaza.ve.merge.VideoMergeItem;

import app.dispatch.CallbackDispatcher;

import editor.ProcessorHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.activity.SelectAlbumActivity;
import flc.ast.adapter.MergeItemAdapter;
import flc.ast.databinding.ActivityVideoMergerBinding;
import flc.ast.dialog.MergerPopup;

import java.util.ArrayList;
import java.util.List;

import app.merge.MergeActionListener;
import app.merge.VideoSelectListener;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class VideoMergerActivity extends BaseAc<ActivityVideoMergerBinding> implements MergeActionListener, VideoSelectListener, VideoAllCallBack {

    private StandardGSYVideoPlayer mVideoPlayer;
    /**
     * Path now loaded in the player; deletion compares against it to decide whether the player
     * must switch videos.
     */
    private String mCurrentPath;
    protected MergeItemAdapter mAdapter;
    protected List<MergeItem> mMergeItemList;
    /**
     * The two request codes evaluate to 200 and 210, which keeps add and replace results apart in
     * onActivityResult.
     */
    private int ADD_VIDEO_REQ_CODE = 100 + 100;
    private int REPLACE_VIDEO_REQ_CODE = 100 + 110;
    /**
     * Set by selectVideo2Replace before the album opens and read by changeVideo when the result
     * returns, so the two calls must happen in that order.
     */
    private int mReplaceIndex;

    // Accessors used by the merger popup listener
    public static void deleteVideoAt(VideoMergerActivity activity, int position) {
        activity.deleteSelVideo(position);
    }

    public static void replaceVideoAt(VideoMergerActivity activity, int position) {
        activity.selectVideo2Replace(position);
    }

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, VideoMergerActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * The first call builds ADD, SWAP, VIDEO; each later call appends SWAP, VIDEO, so three paths
     * give [ADD, SWAP, V1, SWAP, V2, SWAP, V3].
     */
    public void addVideo(String path) {
        if (mMergeItemList == null) {
            mMergeItemList = new ArrayList<>();
        }
        int size = mMergeItemList.size();
        if (size == 0) {
            MergeItem add = new MergeItem(MergeItemType.ADD);
            mMergeItemList.add(add);
            MergeItem swap = new MergeItem(MergeItemType.SWAP);
            mMergeItemList.add(swap);
            VideoMergeItem videoItem = new VideoMergeItem(path);
            mMergeItemList.add(videoItem);
        } else {
            MergeItem swap = new MergeItem(MergeItemType.SWAP);
            // Inserting at size() is the same as appending to the end.
            mMergeItemList.add(mMergeItemList.size(), swap);
            VideoMergeItem videoItem = new VideoMergeItem(path);
            mMergeItemList.add(mMergeItemList.size(), videoItem);
        }
        // During initView the adapter does not exist yet, so the list is handed over later when
        // the adapter is created.
        if (mAdapter != null) {
            mAdapter.items = mMergeItemList;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null for an empty or missing list; otherwise only the video paths, in list order,
     * skipping ADD and SWAP items.
     */
    public List<String> getVideoPaths() {
        if (mMergeItemList == null || mMergeItemList.size() == 0) {
            return null;
        }
        List<String> videoPathList = new ArrayList<>();
        for (MergeItem mergeItem : mMergeItemList) {
            if (mergeItem instanceof VideoMergeItem) {
                videoPathList.add(((VideoMergeItem) mergeItem).path);
            }
        }
        return videoPathList;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_merger;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.topStyle.container);
        mCurrentPath = getIntent().getStringExtra("path");
        // Runs before the adapter is created, so the first video enters the list without an
        // adapter refresh.
        addVideo(mCurrentPath);
        mVideoPlayer = mDataBinding.videoPlayer;
        mDataBinding.videoPlayer.setUp(mCurrentPath, true, "");
        mDataBinding.videoPlayer.seekTo(1);
        mDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.setLooping(true);
        mDataBinding.videoPlayer.startPlayLogic();
        mDataBinding.videoPlayer.setVideoAllCallBack(this);

        mDataBinding.topStyle.tvApply.setOnClickListener(this);
        mDataBinding.topStyle.tvApply.setText(R.string.video_merge);
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mAdapter = new MergeItemAdapter();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mAdapter.mergerActivity = this;
        mAdapter.mergerActivityAlt = this;
        mAdapter.items = mMergeItemList;
        mAdapter.notifyDataSetChanged();
        mDataBinding.recycleView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; a successful result is expected to carry the
        // chosen file as the "path" extra.
        if (resultCode != RESULT_OK) return;

        if (requestCode == ADD_VIDEO_REQ_CODE) {
            addVideo(data.getStringExtra("path"));
        } else if (requestCode == REPLACE_VIDEO_REQ_CODE) {
            changeVideo(data.getStringExtra("path"));
        }
    }

    @Override
    public void onAddVideo(int position) {
        // The tapped position is not used, since addVideo always appends to the end.
        SelectAlbumActivity.startForResult(this, 14, false, false, ADD_VIDEO_REQ_CODE);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivTitleBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvTitleEnsure) {
            // getVideoPaths can return null, which is handed to onVideoMerge unchanged.
            onVideoMerge(getVideoPaths());
        }
    }

    @Override
    public void onDelVideo(int position) {
        deleteSelVideo(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    /**
     * Closes the progress dialog and passes msg to ToastUtils.showShort, falling back to input when msg is empty.
     */
    public void onEditFailure(String msg, String input) {
        dismissDialog();
        String errorMsg = TextUtils.isEmpty(msg) ? input : msg;
        ToastUtils.showShort(errorMsg);
    }

    /**
     * Updates the same dialog text opened at 0% by onVideoMerge with the new percentage.
     */
    public void onEditProgress(int percent) {
        showDialog(getString(R.string.video_merge_progress, percent + "%"));
    }

    /**
     * Closes the dialog, builds a target path from PathUtils.getFilesPathExternalFirst(), "/MyWork" and FileUtils.getFileName(path), passes both
     * paths to FileUtils.copy, then leaves the screen.
     */
    public void onEditSuccess(String path) {
        dismissDialog();
        String newPath = PathUtils.getFilesPathExternalFirst() + "/MyWork/" + FileUtils.getFileName(path);
        FileUtils.copy(path, newPath);
        ToastUtils.showShort(getString(R.string.video_save_success));
        onBackPressed();
        ActivityUtils.finishAllActivitiesExceptOldest();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtils.showShort(getString(R.string.video_play_error));
    }

    @Override
    public void onSelVideo(VideoMergeItem videoItem, View view, int position) {
        // Recording the path here lets deleteSelVideo know whether the deleted video is the one
        // playing.
        mCurrentPath = videoItem.path;
        mDataBinding.videoPlayer.setUp(mCurrentPath, true, "");
        mDataBinding.videoPlayer.startPlayLogic();
        // The popup is anchored at the tapped view and carries the list position.
        showMergerDialog(view, position);
    }

    @Override
    public void onSwap(int pos1, int pos2) {
        // Exchanges two entries in place; the callers supply the indices.
        MergeItem item1 = mMergeItemList.get(pos1);
        mMergeItemList.set(pos1, mMergeItemList.get(pos2));
        mMergeItemList.set(pos2, item1);
        mAdapter.items = mMergeItemList;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    private void deleteSelVideo(int position) {
        // A list of three or fewer items holds at most one video, so deletion is refused and
        // R.string.at_least_one_marker_point goes to ToastUtils.showShort.
        if (mMergeItemList.size() <= 3) {
            ToastUtils.showShort(R.string.at_least_one_marker_point);
            return;
        }
        MergeItem item = mMergeItemList.get(position);
        String otherPath = null;
        boolean needDel;
        if (item instanceof VideoMergeItem) {
            String delPath = ((VideoMergeItem) item).path;
            // Search forward, wrapping to the start, for another video to play
            int next;
            // Wraps past the end to find another video. For [ADD, SWAP, V1, SWAP, V2] with
            // position 4, index 5 resets to 0, then 0 and 1 are skipped and V1 at index 2 is
            // found; reaching position again ends the search.
            for (int pos = position + 1; pos != position; pos = next + 1) {
                if (pos >= mMergeItemList.size()) {
                    next = -1;
                    pos = 0;
                } else {
                    next = pos;
                }
                MergeItem mergeItem = mMergeItemList.get(pos);
                if (mergeItem instanceof VideoMergeItem) {
                    otherPath = ((VideoMergeItem) mergeItem).path;
                    break;
                }
            }
            // Only a video item can switch the player; any other item sets needDel false.
            needDel = onDelVideo(delPath, otherPath);
        } else {
            needDel = false;
        }
        // Remove the swap item in front of the video and the video itself
        mMergeItemList.remove(position - 1);
        mMergeItemList.remove(position - 1);
        // Selection is cleared first so no highlight points past the shortened list.
        mAdapter.selectedPosition = -1;
        mAdapter.notifyDataSetChanged();
        mAdapter.items = mMergeItemList;
        mAdapter.notifyDataSetChanged();

        // When the player switched, the replacement video is found in the new list and
        // highlighted; in the example above [ADD, SWAP, V1] selects index 2.
        if (needDel && mAdapter.items != null && otherPath != null) {
            for (int index = 0; index < mAdapter.items.size(); index++) {
                MergeItem mergeItem = mAdapter.items.get(index);
                if (mergeItem instanceof VideoMergeItem && otherPath.equals(((VideoMergeItem) mergeItem).path)) {
                    mAdapter.selectedPosition = index;
                    mAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Returns true only when the deleted video is the one loaded and another video exists; the
     * player then plays newPath, which becomes mCurrentPath.
     */
    private boolean onDelVideo(String delPath, String newPath) {
        boolean result = false;
        if (delPath.equals(mCurrentPath)) {
            if (newPath != null) {
                mCurrentPath = newPath;
                mDataBinding.videoPlayer.setUp(newPath, true, "");
                mDataBinding.videoPlayer.startPlayLogic();
                result = true;
            }
        }
        return result;
    }

    /**
     * Stores the index first so changeVideo knows which item the returning path replaces.
     */
    private void selectVideo2Replace(int index) {
        mReplaceIndex = index;
        SelectAlbumActivity.startForResult(this, 14, false, false, REPLACE_VIDEO_REQ_CODE);
    }

    /**
     * Non-video items at mReplaceIndex are left alone; a video item gets the new path in place and
     * the adapter is refreshed. Replacing the video that is playing plays the new one.
     */
    private void changeVideo(String newVideoPath) {
        MergeItem item = mMergeItemList.get(mReplaceIndex);
        if (item.type == MergeItemType.VIDEO) {
            VideoMergeItem videoItem = (VideoMergeItem) item;
            if (videoItem.path.equals(mCurrentPath)) {
                mCurrentPath = newVideoPath;
                mDataBinding.videoPlayer.setUp(newVideoPath, true, "");
                mDataBinding.videoPlayer.startPlayLogic();
            }
            videoItem.path = newVideoPath;
            mMergeItemList.set(mReplaceIndex, videoItem);
            mAdapter.items = mMergeItemList;
            mAdapter.notifyDataSetChanged();
        }
    }

    private void showMergerDialog(View view, int position) {
        MergerPopup mergerPopup = new MergerPopup(mContext);
        // The callback is given the list position and this activity, so the popup's actions know
        // which item they refer to.
        mergerPopup.setListener(new PopupCallback(position, 5, this));
        // isDestroyOnDismiss(true) destroys the popup once dismissed, so each tap builds a fresh
        // one for the current position.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(view)
                .asCustom(mergerPopup)
                .show();
    }

    /**
     * Pauses the preview, opens the progress dialog at 0% and passes the paths to ProcessorHolder
     * with a CallbackDispatcher built for this activity.
     */
    private void onVideoMerge(List<String> videoPaths) {
        mVideoPlayer.onVideoPause();
        showDialog(getString(R.string.video_merge_progress, "0%"));
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 26);
        ProcessorHolder.INSTANCE.mergeVideos(videoPaths, callbackDispatcher);
    }
}
