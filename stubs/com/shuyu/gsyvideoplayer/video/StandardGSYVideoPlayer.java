/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a plain FrameLayout that keeps the play
 * state (url, position, speed, looping, playing) without decoding; the video (a plain file of
 * VideoHandle.PlainVideo) gives the size. As a real player does, it prepares on a later turn of
 * the main looper: size and playing state come with onPrepared, and a url that is not a readable
 * video reports onPlayError to the registered VideoAllCallBack.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView backButton, fullscreenButton;
    private VideoAllCallBack callBack;
    private String url;
    private boolean looping, playing;
    private long position;
    private float speed = 1f;
    private VideoHandle.PlainVideo video;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageView(context);
        fullscreenButton = new ImageView(context);
        addView(backButton);
        addView(fullscreenButton);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.position = 0;
        this.playing = false;
        return true;
    }

    public void startPlayLogic() {
        final String started = url;
        video = null;
        playing = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started == url) prepare(); // a later setUp or release drops this start
        });
    }

    private void prepare() {
        String u = url != null && url.startsWith("file://") ? url.substring(7) : url;
        video = u == null ? null : VideoHandle.PlainVideo.read(u);
        if (video == null) {
            playing = false;
            if (callBack != null) callBack.onPlayError(url);
            return;
        }
        playing = true;
        if (callBack != null) callBack.onPrepared(url);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void seekTo(long position) {
        this.position = position;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public boolean isInPlayingState() {
        return playing;
    }

    public void onVideoPause() {
        playing = false;
    }

    public void onVideoResume() {
        playing = video != null;
    }

    public void release() {
        playing = false;
        url = null;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getCurrentVideoWidth() {
        return video == null ? 0 : video.width;
    }

    public int getCurrentVideoHeight() {
        return video == null ? 0 : video.height;
    }
}
