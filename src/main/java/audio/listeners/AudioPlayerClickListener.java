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
        // 0 calls j, 1 calls i, 2 calls g and any other value calls h; each receives the stored
        // activity and the clicked view.
        switch (action) {
            case 0:
                AudioPlayerActivity.j(activity, v);
                break;
            case 1:
                AudioPlayerActivity.i(activity, v);
                break;
            case 2:
                AudioPlayerActivity.g(activity, v);
                break;
            default:
                AudioPlayerActivity.h(activity, v);
        }
    }
}
