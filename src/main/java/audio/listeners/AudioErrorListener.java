/*
 * Reacts to a MediaPlayer error by passing a fixed message to ToastUtils.showShort and reporting
 * playStateChange(false) to the activity.
 */
package audio.listeners;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.audio.AudioPlayerActivity;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {

    public final AudioPlayerActivity activity;

    public AudioErrorListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ToastUtils.showShort("播放出错");
        activity.playStateChange(false);
        // Returning false marks the error as unhandled, so MediaPlayer then calls its completion
        // listener, if one is set.
        return false;
    }
}
