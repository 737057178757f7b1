/*
 * Plays a video in a loop above a track view, where the user picks a range to cut, and saves it by
 * running VideoClipsSaveCallback through RxUtil while a dialog shows. initView reads the duration
 * from BitmapColorTuner, divided by 1000, and sets it up on the track view, the end-time label and
 * the default range. A ChildTagCallback built with this activity listens to the track view, and
 * the static setters let other classes change the start and end of the cut. Of the
 * VideoAllCallBack methods, only onPlayError does anything. onPause pauses playback and onDestroy
 * releases the player.
 */
package flc.ast.activity.video;

import format.TimeFormatUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import track.ChildTagCallback;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoClipsBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import media.BitmapColorTuner;

public class VideoClipsActivity extends BaseAc<ActivityVideoClipsBinding> implements VideoAllCallBack {

    private String mVideoPath;
    private StandardGSYVideoPlayer mVideoPlayer;
    /**
     * Both are in the unit of the duration computed in initView, getVideoDuration divided by 1000,
     * with start at or before end by default.
     */
    private long mCutStartTime, mCutEndTime;

    // Static accessors for the helper classes that work on this activity's state.
    public static long getCutEndTime(VideoClipsActivity activity) {
        return activity.mCutEndTime;
    }

    public static long getCutStartTime(VideoClipsActivity activity) {
        return activity.mCutStartTime;
    }

    public static String getVideoPath(VideoClipsActivity activity) {
        return activity.mVideoPath;
    }

    public static void setCutEndTime(VideoClipsActivity activity, long cutEndTime) {
        activity.mCutEndTime = cutEndTime;
    }

    public static void setCutStartTime(VideoClipsActivity activity, long cutStartTime) {
        activity.mCutStartTime = cutStartTime;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_clips;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar.eventContainer);
        mVideoPath = getIntent().getStringExtra("path");
        mDataBinding.titleBar.titleText.setOnClickListener(this);
        mDataBinding.titleBar.titleText.setText(R.string.video_clips);
        mDataBinding.titleBar.saveButton.setOnClickListener(this);
        mVideoPlayer = mDataBinding.videoPlayer;
        mVideoPlayer.setUp(mVideoPath, true, "");
        // Seeks to position 1 before playback starts, right after setUp.
        mDataBinding.videoPlayer.seekTo(1);
        mDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.setLooping(true);
        mDataBinding.videoPlayer.startPlayLogic();
        mDataBinding.videoPlayer.setVideoAllCallBack(this);
        // Integer division truncates, so a value of 12345 becomes 12. The same number drives the
        // track view, the end label and mCutEndTime.
        long duration = BitmapColorTuner.getVideoDuration(mVideoPath) / 1000;
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        // The track view receives the truncated duration twice together with the video path.
        mDataBinding.trackView.a(duration, duration, mVideoPath);
        mDataBinding.startTimeText.setText("00:00");
        // The start label is a fixed "00:00" because the default range begins at 0.
        mDataBinding.endTimeText.setText(TimeFormatUtil.formatDuration(duration));
        mCutStartTime = 0;
        // The default range spans the whole video, so saving without touching the track covers its
        // full length.
        mCutEndTime = duration;
        mDataBinding.trackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#000000"));
        // The listener is given this activity, so range changes can flow back through the static
        // setters.
        mDataBinding.trackView.setClipVideoListener(new ChildTagCallback(this, 23));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvTitleEnsure) {
            saveVideo();
        }
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivTitleBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    private void saveVideo() {
        // The dialog is raised before the task is created; the task is handed this activity for
        // the path and range.
        showDialog(getString(R.string.video_saving));
        RxUtil.create(new VideoClipsSaveCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing only when the player is playing avoids calling onVideoPause in an idle state.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initView never assigned the player.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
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
    public void onClickSeekbar(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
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

    /**
     * The only player callback with behavior: a failed play shows a toast, and the other callbacks
     * are empty.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtils.showShort(R.string.video_clip_play_error);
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
    public void onComplete(String url, Object... objects) {
    }

    /**
     * The path extra is required, since initView plays it and measures its duration.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, VideoClipsActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }
}
