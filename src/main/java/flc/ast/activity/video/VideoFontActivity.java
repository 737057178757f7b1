/*
 * Screen that plays a chosen video on a loop and lets the user lay a text sticker over it, pick
 * the sticker's colour from a grid and export the result. The video path arrives as the "path"
 * extra written by start(). initView sets up the player and an empty colour grid, and initData
 * then fills the grid and gives the sticker its first colour. The keyboard button copies the typed
 * text onto the sticker, and the view with id apply runs applyTextVideo; the export task reads
 * path and size back through the static getters.
 */
package flc.ast.activity.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import editor.LayoutChangeListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityVideoFontBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class VideoFontActivity extends BaseAc<ActivityVideoFontBinding> implements VideoAllCallBack {

    /**
     * Its selectedPos always mirrors the colour last applied to the sticker, set together in
     * getColorData and onItemClickCallback.
     */
    private ColorAdapter mColorAdapter;
    private StandardGSYVideoPlayer mVideoPlayer;
    private String mVideoPath;
    /**
     * Captured once in initView; nothing else in this class assigns them, so the getters return
     * the values read at that moment.
     */
    private int videoHeight, videoWidth;

    /**
     * Builds the 16 hex colours for the grid; every entry is a #RRGGBB string, so Color.parseColor
     * accepts any item the user taps.
     */
    private void getColorData() {
        List<String> list = new ArrayList<>();
        list.add("#000000");
        list.add("#D8D8D8");
        list.add("#FFFFFF");
        list.add("#FFE602");
        list.add("#06CF67");
        list.add("#0078FF");
        list.add("#9236FF");
        list.add("#FF320D");
        list.add("#F7B500");
        list.add("#812A15");
        list.add("#266287");
        list.add("#1FCD2B");
        list.add("#FF8C00");
        list.add("#FF00FF");
        list.add("#D990DE");
        list.add("#FF5592");
        // Black at index 0 is applied and marked selected before setList, so the first draw of the
        // grid already highlights the colour the sticker uses.
        mDataBinding.stickerView.setTextColor(Color.parseColor(list.get(0)));
        mColorAdapter.selectedPos = 0;
        mColorAdapter.setList(list);
    }

    // Accessors used by the export task and the layout change listener
    public static String getVideoPath(VideoFontActivity activity) {
        return activity.mVideoPath;
    }

    public static int getVideoHeight(VideoFontActivity activity) {
        return activity.videoHeight;
    }

    public static int getVideoWidth(VideoFontActivity activity) {
        return activity.videoWidth;
    }

    /**
     * The path is passed as the "path" extra, which initView reads back; a null path reaches setUp
     * unchanged.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, VideoFontActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * Pauses playback first so the preview stops while exporting, then shows the progress dialog
     * at 0% and starts the export task with this activity.
     */
    public void applyTextVideo() {
        if (mDataBinding.videoPlayer.isInPlayingState()) {
            mDataBinding.videoPlayer.onVideoPause();
        }
        showDialog(getString(R.string.exporting) + "0%");
        // The sticker's help box is turned off before the export task starts and is not turned
        // back on in this class.
        mDataBinding.stickerView.setShowHelpBox(false);
        RxUtil.create(new VideoFontExportCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_font;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.topStyle.container);
        mVideoPath = getIntent().getStringExtra("path");
        mDataBinding.topStyle.tvApply.setOnClickListener(this);
        mDataBinding.topStyle.tvApply.setText(getString(R.string.save));
        mDataBinding.topStyle.ivBack.setOnClickListener(this);

        mVideoPlayer = mDataBinding.videoPlayer;
        // setUp loads the path, seekTo(1) positions at the first millisecond, and looping plus
        // startPlayLogic keep the preview running while the user edits.
        mDataBinding.videoPlayer.setUp(mVideoPath, true, "");
        mDataBinding.videoPlayer.seekTo(1);
        mDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.setLooping(true);
        mDataBinding.videoPlayer.startPlayLogic();
        mDataBinding.videoPlayer.setVideoAllCallBack(this);
        mColorAdapter = new ColorAdapter();
        // Eight columns lay the 16 colours out as two rows.
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(this, 8));
        mDataBinding.recycleView.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
        mDataBinding.imageView.setOnClickListener(this);
        // Read right after startPlayLogic, before the player has prepared the video; onPrepared
        // reads them again once the size is known.
        videoHeight = mDataBinding.videoPlayer.getCurrentVideoHeight();
        videoWidth = mDataBinding.videoPlayer.getCurrentVideoWidth();
        mDataBinding.videoPlayer.addOnLayoutChangeListener(new LayoutChangeListener(this, 1));
        // Drops focus from the text box so opening the screen does not start in editing mode.
        mDataBinding.editText.clearFocus();
    }

    @Override
    public void initData() {
        getColorData();
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        videoHeight = mDataBinding.videoPlayer.getCurrentVideoHeight();
        videoWidth = mDataBinding.videoPlayer.getCurrentVideoWidth();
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
     * The only player callback with a body; it passes R.string.video_play_error to ToastUtils.showShort.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtils.showShort(R.string.video_play_error);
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

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before any id is checked; ids other than back go to
        // BaseAc's own handling.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivTitleBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Hiding the keyboard needs a window token, so a focused view is used when there is one.
        if (v.getId() == R.id.imageView) {
            Window window = getWindow();
            if (window != null) {
                View focusView = window.getCurrentFocus();
                // With nothing focused, a hidden EditText tagged "keyboardTagView" supplies the
                // token; the tag lookup reuses it on later presses instead of adding another.
                if (focusView == null) {
                    focusView = window.getDecorView();
                    View tmpView = focusView.findViewWithTag("keyboardTagView");
                    if (tmpView == null) {
                        tmpView = new EditText(window.getContext());
                        tmpView.setTag("keyboardTagView");
                        ((ViewGroup) focusView).addView(tmpView, 0, 0);
                    }
                    focusView = tmpView;
                    focusView.requestFocus();
                }
                InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
            // Empty input leaves the sticker text unchanged and reports R.string.please_enter_text
            // through ToastUtils.showShort.
            if (TextUtils.isEmpty(mDataBinding.editText.getText().toString())) {
                ToastUtils.showShort(R.string.please_enter_text);
                return;
            }
            mDataBinding.stickerView.setText(mDataBinding.editText.getText().toString());
        } else if (v.getId() == R.id.tvTitleEnsure) {
            applyTextVideo();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The whole grid is redrawn so the old highlight clears and the new one appears, then the
        // tapped colour string is parsed and applied.
        mColorAdapter.selectedPos = position;
        mColorAdapter.notifyDataSetChanged();
        mDataBinding.stickerView.setTextColor(Color.parseColor(mColorAdapter.getItem(position)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mVideoPlayer is only assigned in initView, hence the null check before release.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops playback when the screen leaves the foreground.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
    }
}
