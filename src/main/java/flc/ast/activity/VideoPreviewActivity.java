/*
 * Plays the video at the "path" extra in a looping GSY player with its back and fullscreen buttons
 * hidden. When the "mode" extra is true, a delete icon opens a DeleteDialog whose listener is a
 * PreviewDeleteCallback built with this activity and 2. Playback pauses in onPause and onDestroy
 * if the player is playing, and startPlayLogic runs again in onResume. Of the VideoAllCallBack
 * methods, only onPlayError has a body.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoPreviewBinding;
import flc.ast.dialog.DeleteDialog;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class VideoPreviewActivity extends BaseAc<ActivityVideoPreviewBinding> implements VideoAllCallBack {

    /**
     * Taken from the binding in initView; onPause, onResume and onDestroy all dereference it.
     */
    private StandardGSYVideoPlayer mVideoPlayer;
    private boolean mShowDelete;
    private String mVideoPath;

    // Accessor used by the delete callback in this package
    public static String getVideoPath(VideoPreviewActivity activity) {
        return activity.mVideoPath;
    }

    public static void start(Context context, String path, boolean showDel) {
        Intent intent = IntentUtil.getIntent(context, VideoPreviewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("mode", showDel);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The icon's visibility depends only on "mode", which defaults to false, so without the
        // extra it is GONE and takes no space.
        mShowDelete = getIntent().getBooleanExtra("mode", false);
        mDataBinding.imageView.setVisibility(mShowDelete ? View.VISIBLE : View.GONE);
        // The delete and its word, under it, share one parent, which shows and hides with it.
        ((View) mDataBinding.imageView.getParent()).setVisibility(mShowDelete ? View.VISIBLE : View.GONE);

        getStartEvent1(mDataBinding.container);
        mVideoPath = getIntent().getStringExtra("path");

        mVideoPlayer = mDataBinding.videoPlayer;
        mVideoPlayer.setUp(mVideoPath, true, "");
        mVideoPlayer.setVideoAllCallBack(this);
        // Playback is started before looping is turned on and the buttons are hidden; setLooping
        // then makes the video restart when it reaches its end.
        mVideoPlayer.startPlayLogic();
        mVideoPlayer.setLooping(true);
        // With the player's back and fullscreen buttons hidden, the screen is left through
        // textView or system back.
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);

        mDataBinding.textView.setOnClickListener(this);
        mDataBinding.imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps too soon after the previous one are dropped, so a double tap cannot open two delete
        // dialogs.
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
        // imageView has no case in onClick, so its tap falls through to super.onClick, and the
        // delete dialog is opened here.
        if (view.getId() == R.id.imageView) {
            showDeleteDialog();
        }
    }

    private void showDeleteDialog() {
        DeleteDialog dialog = new DeleteDialog(mContext);
        // 2 is passed with the activity; PicPreviewActivity passes 0 to the same callback type.
        dialog.setListener(new PreviewDeleteCallback(this, 2));
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a player in its playing state is paused; in any state the player is then released.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
        mVideoPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops playback while the screen is in the background.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView started playback; each resume carries on from where onPause stopped it.
        mVideoPlayer.onVideoResume();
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
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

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
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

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
    public void onPlayError(String url, Object... objects) {
        // Passes video_play_error to ToastUtils.showShort each time the player reports a playback error.
        ToastUtils.showShort(R.string.video_play_error);
    }
}
