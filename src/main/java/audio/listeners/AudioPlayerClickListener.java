/*
 * Forwards a view click to one of four static methods on AudioPlayerActivity, chosen by the action
 * index given at construction, so one class can serve several buttons.
 */
package audio.listeners;

import android.view.View;

import com.valtaza.ve.audio.AudioPlayerActivity;

public final class AudioPlayerClickListener implements View.OnClickListener {

    public final int action;
    public final AudioPlayerActivity activity;

    public AudioPlayerClickListener(AudioPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 0 goes back, 1 plays or pauses, 2 saves and any other value renames; each receives the
        // stored activity and the clicked view.
        switch (action) {
            case 0:
                AudioPlayerActivity.onBackClick(activity, v);
                break;
            case 1:
                AudioPlayerActivity.onPlayClick(activity, v);
                break;
            case 2:
                AudioPlayerActivity.onSaveClick(activity, v);
                break;
            default:
                AudioPlayerActivity.onRenameClick(activity, v);
        }
    }
}
