/*
 * Starts playback as soon as the MediaPlayer finishes preparing, then tells the activity through
 * playStateChange(true) that audio is playing.
 */
package audio.listeners;

import android.media.MediaPlayer;

import com.valtaza.ve.audio.AudioPlayerActivity;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {

    public final AudioPlayerActivity activity;

    public AudioPreparedListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
        activity.playStateChange(true);
    }
}
