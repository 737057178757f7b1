/*
 * When playback reaches the end, rewinds the player to position 0 so the next start plays from the
 * beginning, and reports playStateChange(false) to the activity.
 */
package audio.listeners;

import android.media.MediaPlayer;

import com.valtaza.ve.audio.AudioPlayerActivity;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioPlayerActivity activity;

    public AudioCompletionListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.seekTo(0);
        activity.playStateChange(false);
    }
}
