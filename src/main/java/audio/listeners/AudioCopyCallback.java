/*
 * Copies the activity's private audio file at mAudioPath into public storage under mNewName and
 * reports the outcome back to the activity. doBackground builds the final name and emits the Uri
 * returned by FileP2pUtil. accept dismisses the activity's dialog and passes one of two resource
 * ids to ToastUtils.showShort. On success it also sets a result carrying the Uri under "ret_uri", and it finishes
 * the activity either way.
 */
package audio.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.valtaza.ve.audio.AudioPlayerActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class AudioCopyCallback implements RxUtil.Callback {

    public final AudioPlayerActivity activity;

    public AudioCopyCallback(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // An empty or null name falls back to FileUtils.getFileNameNoExtension of the source path.
        if (TextUtils.isEmpty(activity.mNewName)) {
            activity.mNewName = FileUtils.getFileNameNoExtension(activity.mAudioPath);
        }
        // The source path's extension is appended and written back into activity.mNewName. For
        // example, the name "clip" with FileUtils.getFileExtension returning "mp3" becomes "clip.mp3".
        String ext = "." + FileUtils.getFileExtension(activity.mAudioPath);
        activity.mNewName += ext;
        Uri uri = FileP2pUtil.copyPrivateAudioToPublic(activity, activity.mAudioPath,
            activity.mNewName);
        emitter.onNext(uri);
    }

    @Override
    public final void accept(Object o) {
        // The value emitted by doBackground, which may be null when the copy yields no Uri.
        Uri uri = (Uri) o;
        activity.dismissDialog();
        if (uri != null) {
            ToastUtils.showShort(2131887103);
            Intent retIntent = new Intent();
            retIntent.putExtra("ret_uri", uri);
            // RESULT_OK is set only on this branch; the other branch sets no result before finish.
            activity.setResult(Activity.RESULT_OK, retIntent);
        } else {
            ToastUtils.showShort(2131887149);
        }
        activity.finish();
    }
}
