/*
 * Stand-in for the video editor library's rename dialog: a text field for the saved audio's new
 * name with clear, cancel and confirm (which saves the copy under that name).
 */
package com.valtaza.ve.audio;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import audio.listeners.AudioCopyCallback;

import stark.common.basic.utils.RxUtil;

public class AudioRenameDialog extends Dialog {
    private final AudioPlayerActivity mActivity;
    public final EditText editText;

    public AudioRenameDialog(AudioPlayerActivity activity) {
        super(activity);
        mActivity = activity;
        editText = new EditText(activity);
        setContentView(editText);
    }

    /** Cancel. */
    public static void onCancelClick(AudioRenameDialog dialog, View v) {
        dialog.dismiss();
    }

    /** Clear the name. */
    public static void onClearClick(AudioRenameDialog dialog, View v) {
        dialog.editText.setText("");
    }

    /** Confirm: save the copy under the typed name. */
    public static void onConfirmClick(AudioRenameDialog dialog, View v) {
        dialog.dismiss();
        dialog.mActivity.mNewName = dialog.editText.getText().toString();
        RxUtil.create(new AudioCopyCallback(dialog.mActivity));
    }
}
