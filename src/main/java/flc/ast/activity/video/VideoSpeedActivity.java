/*
 * Plays a video passed in by path, offers a five-column grid of playback speeds, and saves a copy
 * of the video at the chosen speed. initView reads the "path" extra, starts the looping player and
 * creates the SpeedAdapter. getSpeedData, called from initData, fills that adapter, so it relies
 * on initView having run first. Tapping a speed stores selectedPosition on the adapter and applies
 * the speed to the player. The title's right button then hands work to VideoSpeedSaveCallback
 * through RxUtil, which reads the path and the selected speed back through the two static getters.
 */
package flc.ast.activity.video;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SpeedAdapter;
import flc.ast.bean.SpeedBean;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> implements View.OnClickListener,
        VideoAllCallBack {

    private StandardGSYVideoPlayer mVideoPlayer;
    private String mVideoPath;
    private SpeedAdapter mSpeedAdapter;

    /**
     * VideoSpeedSaveCallback does the conversion outside this class and reads the path through
     * this getter; the value is null until initView has read the intent.
     */
    public static String getVideoPath(VideoSpeedActivity activity) {
        return activity.mVideoPath;
    }

    /**
     * Lets VideoSpeedSaveCallback read the item at selectedPosition; the adapter is null until
     * initView creates it.
     */
    public static SpeedAdapter getSpeedAdapter(VideoSpeedActivity activity) {
        return activity.mSpeedAdapter;
    }

    /**
     * The path travels under the "path" key, which initView reads back, so the key must change in
     * both places together.
     */
    public static void start(Context context, String videoPath) {
        Intent intent = IntentUtil.getIntent(context, VideoSpeedActivity.class);
        intent.putExtra("path", videoPath);
        context.startActivity(intent);
    }

    /**
     * The dialog opens before the background work starts. VideoSpeedSaveCallback.accept dismisses
     * it whatever the outcome.
     */
    private void saveVideo() {
        showDialog(getString(R.string.dealing));
        RxUtil.create(new VideoSpeedSaveCallback(this));
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(final String url, final Object... objects) {

    }


    @Override
    public void onAutoComplete(final String url, final Object... objects) {

    }

    @Override
    public void onClickStartIcon(final String url, final Object... objects) {

    }

    @Override
    public void onClickStartError(final String url, final Object... objects) {

    }

    @Override
    public void onClickStop(final String url, final Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(final String url, final Object... objects) {

    }

    @Override
    public void onClickResume(final String url, final Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(final String url, final Object... objects) {

    }

    @Override
    public void onClickSeekbar(final String url, final Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(final String url, final Object... objects) {

    }

    @Override
    public void onClickStartThumb(final String url, final Object... objects) {

    }

    @Override
    public void onClickBlank(final String url, final Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(final String url, final Object... objects) {

    }

    /**
     * Only a play error gets a reaction; every other VideoAllCallBack method here has an empty
     * body.
     */
    @Override
    public void onPlayError(final String url, final Object... objects) {

        ToastUtils.showShort(R.string.play_error);
    }

    @Override
    public void onEnterFullscreen(final String url, final Object... objects) {

    }

    @Override
    public void onQuitFullscreen(final String url, final Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(final String url, final Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(final String url, final Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(final String url, final Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(final String url, final Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(final String url, final Object... objects) {

    }

    private void getSpeedData() {
        List<SpeedBean> list = new ArrayList<>();
        String[] stringArray = getResources().getStringArray(R.array.speed_type);
        // Labels come from R.array.speed_type by index 0 to 4, so that array needs at least five
        // entries or an ArrayIndexOutOfBoundsException is thrown. The list order is fixed:
        // position 2 is 1.0f.
        list.add(new SpeedBean(stringArray[0], 0.5f));
        list.add(new SpeedBean(stringArray[1], 0.75f));
        list.add(new SpeedBean(stringArray[2], 1.0f));
        list.add(new SpeedBean(stringArray[3], 1.5f));
        list.add(new SpeedBean(stringArray[4], 2.0f));
        mSpeedAdapter.setList(list);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.vTitle.rlTitle);
        // This is null if the screen was started without the extra, and both the player and the
        // save task would then get a null path.
        mVideoPath = getIntent().getStringExtra("path");
        mDataBinding.vTitle.tvTitleName.setOnClickListener(this);
        mDataBinding.vTitle.tvTitleName.setText(R.string.video_change_speed);
        mDataBinding.vTitle.getRight.setOnClickListener(this);

        mVideoPlayer = mDataBinding.videoPlayer;
        mVideoPlayer.setUp(mVideoPath, true, "");
        mDataBinding.videoPlayer.seekTo(1);
        mDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.setLooping(true);
        mDataBinding.videoPlayer.startPlayLogic();
        // Registering the activity is what routes player errors to onPlayError.
        mDataBinding.videoPlayer.setVideoAllCallBack(this);

        mSpeedAdapter = new SpeedAdapter();
        // The span count of 5 matches the five speeds, so all of them fit on one row.
        mDataBinding.vsRvList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mDataBinding.vsRvList.setAdapter(mSpeedAdapter);
        mSpeedAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getSpeedData();
    }

    /**
     * Taps that FastClickUtil reports as too fast are dropped entirely. Any id other than the back
     * icon goes to the base class.
     */
    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.iv_title_back) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Saving uses whatever speed is selected at the moment the background task reads the
        // adapter.
        if (view.getId() == R.id.get_right) {
            saveVideo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers teardown before initView has assigned the player.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // selectedPosition is set before notifyDataSetChanged so that every row redraws against
        // the new choice. The save callback later reads this same field to pick the speed.
        mSpeedAdapter.selectedPosition = position;
        mSpeedAdapter.notifyDataSetChanged();
        // 设置播放器速度
        mVideoPlayer.setSpeed(mSpeedAdapter.getItem(position).getSpeed());
        // Playback is started again after the speed changes, so the preview runs at the new rate.
        mVideoPlayer.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused only if it is playing. This dereferences mVideoPlayer, which
        // initView sets.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
    }
}
