/*
 * Plays a video in a loop and lets the user switch to a reversed copy, made once with
 * EpEditor.reverse, and then save that copy to a MyWork folder. Two flags drive it. mHasUpend
 * records whether a reversed file exists; it is set, together with mUpendPath, through the static
 * setters from outside. mClickUpend records whether the reversed view is chosen. The first press
 * of the reverse button starts the job with a progress dialog, and later presses replay the stored
 * file. Saving acts only while the reversed view is chosen, and ends by going back.
 */
package flc.ast.activity.video;

import callback.ReverseVideoCallback;

import VideoHandle.EpEditor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.dispatch.CallbackDispatcher;

import holder.ProcessorHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoBackPlayBinding;

import processor.MediaProcessor;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoBackPlayActivity extends BaseAc<ActivityVideoBackPlayBinding> {

    private String mVideoPath;
    /**
     * Set through setUpendPath; it stays null until the reverse result is delivered.
     */
    private String mUpendPath;
    private StandardGSYVideoPlayer mVideoPlayer;
    /**
     * mHasUpend means a reversed file exists. mClickUpend means the reversed view is the one the
     * user selected.
     */
    private boolean mHasUpend, mClickUpend;

    // Static accessors for the helper classes that work on this activity's state.
    public static StandardGSYVideoPlayer getVideoPlayer(VideoBackPlayActivity activity) {
        return activity.mVideoPlayer;
    }

    public static void markUpended(VideoBackPlayActivity activity) {
        activity.mHasUpend = true;
    }

    public static void setUpendPath(VideoBackPlayActivity activity, String upendPath) {
        activity.mUpendPath = upendPath;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_back_play;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar.eventContainer);
        // Both flags start false, so the first reverse press always runs the reverse job.
        mHasUpend = mClickUpend = false;
        mVideoPath = getIntent().getStringExtra("path");
        mDataBinding.titleBar.titleText.setOnClickListener(this);
        mDataBinding.titleBar.titleText.setText(R.string.video_back_play);
        mDataBinding.titleBar.saveButton.setOnClickListener(this);
        mVideoPlayer = mDataBinding.videoPlayer;
        mVideoPlayer.setUp(mVideoPath, true, "");
        mVideoPlayer.startPlayLogic();
        mVideoPlayer.setLooping(true);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mDataBinding.originalButton.setOnClickListener(this);
        mDataBinding.upendButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvTitleEnsure) {
            save();
        }
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivTitleBack) {
                onBackPressed();
            } else if (id == R.id.rightText) {
                // Pressing reverse again while the reversed view is already chosen only shows a
                // toast.
                if (!mClickUpend) {
                    mClickUpend = true;
                    // Once a reversed file exists, it is replayed from mUpendPath instead of being
                    // produced again.
                    if (mHasUpend) {
                        mVideoPlayer.setUp(mUpendPath, true, "");
                        mVideoPlayer.startPlayLogic();
                    } else {
                        // The dialog starts at "0%"; the dispatcher and callback built below are
                        // handed this activity and the processor for the rest of the job.
                        showDialog(getString(R.string.video_processing, "0%"));
                        MediaProcessor processor = ProcessorHolder.processor;
                        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 25);
                        // The reversed copy is written to a new work file
                        String dstPath = WorkPathUtil.generateVideoFilePath(mVideoPath);
                        // The source stays untouched. The callback receives dstPath so the result
                        // path can be recorded once reversing completes.
                        EpEditor.reverse(mVideoPath, dstPath, true, true, new ReverseVideoCallback(processor, dispatcher, dstPath, 19));
                    }
                } else {
                    ToastUtils.showShort(R.string.video_already_upend);
                }
            } else if (id == R.id.leftText) {
                // Returning to the original only happens from the reversed view; otherwise a toast
                // is shown.
                if (mClickUpend) {
                    mClickUpend = false;
                    mVideoPlayer.setUp(mVideoPath, true, "");
                    mVideoPlayer.startPlayLogic();
                    ToastUtils.showShort(R.string.video_back_to_original);
                } else {
                    ToastUtils.showShort(R.string.video_already_original);
                }
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The looping player is let go with the screen, whether it is left by back or by save.
        mVideoPlayer.release();
    }

    private void save() {
        // Nothing is written unless the reversed view is selected.
        if (mClickUpend) {
            // The destination is built from the directory that PathUtils.getFilesPathExternalFirst() returns, a "/MyWork/" segment
            // and FileUtils.getFileName applied to mUpendPath, then passed with the source to FileUtils.copy.
            String myWorkPath = PathUtils.getFilesPathExternalFirst() + "/MyWork/";
            String path = myWorkPath + FileUtils.getFileName(mUpendPath);
            FileUtils.copy(mUpendPath, path);
            ToastUtils.showShort(getString(R.string.video_save_success));
            com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptOldest();
            onBackPressed();
        } else {
            ToastUtils.showShort(R.string.video_upend_first);
        }
    }

    /**
     * The path extra is the source video that initView plays and reverses.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, VideoBackPlayActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }
}
