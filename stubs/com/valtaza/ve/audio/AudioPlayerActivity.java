/*
 * Stand-in for the video editor library's AudioPlayerActivity: plays the audio file given as the
 * "path" extra with a MediaPlayer (the audio.listeners classes report its state), and can save a
 * copy to the public music folder under a new name (AudioRenameDialog) through AudioCopyCallback.
 */
package com.valtaza.ve.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import audio.listeners.AudioCompletionListener;
import audio.listeners.AudioCopyCallback;
import audio.listeners.AudioErrorListener;
import audio.listeners.AudioPreparedListener;

import stark.common.basic.utils.RxUtil;

public class AudioPlayerActivity extends Activity {
    public String mAudioPath;
    public String mNewName;
    public boolean playing;
    private MediaPlayer mPlayer;

    public static void start(Context context, String path) {
        context.startActivity(new Intent(context, AudioPlayerActivity.class).putExtra("path", path));
    }

    public static void startForRet(Activity activity, String path, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AudioPlayerActivity.class).putExtra("path", path), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAudioPath = getIntent().getStringExtra("path");
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(new AudioPreparedListener(this));
        mPlayer.setOnCompletionListener(new AudioCompletionListener(this));
        mPlayer.setOnErrorListener(new AudioErrorListener(this));
        try {
            mPlayer.setDataSource(mAudioPath);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            playStateChange(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayer.release();
    }

    public void playStateChange(boolean playing) {
        this.playing = playing;
    }

    /** No loading dialog is shown by this stand-in. */
    public void dismissDialog() {
    }

    /** Back. */
    public static void onBackClick(AudioPlayerActivity activity, View v) {
        activity.finish();
    }

    /** Play / pause. */
    public static void onPlayClick(AudioPlayerActivity activity, View v) {
        if (activity.mPlayer.isPlaying()) activity.mPlayer.pause();
        else activity.mPlayer.start();
        activity.playStateChange(activity.mPlayer.isPlaying());
    }

    /** Save a copy under the current name. */
    public static void onSaveClick(AudioPlayerActivity activity, View v) {
        RxUtil.create(new AudioCopyCallback(activity));
    }

    /** Rename, then save. */
    public static void onRenameClick(AudioPlayerActivity activity, View v) {
        new AudioRenameDialog(activity).show();
    }
}
