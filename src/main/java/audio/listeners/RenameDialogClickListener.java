/*
 * Routes a click to one of three static methods of AudioRenameDialog, chosen by the action index
 * fixed at construction.
 */
package audio.listeners;

import android.view.View;

import com.valtaza.ve.audio.AudioRenameDialog;

public final class RenameDialogClickListener implements View.OnClickListener {

    public final int action;
    public final AudioRenameDialog dialog;

    public RenameDialogClickListener(AudioRenameDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // 0 cancels, 1 confirms and any other value clears the name, each with the dialog and the
        // clicked view.
        switch (action) {
            case 0:
                AudioRenameDialog.onCancelClick(dialog, v);
                break;
            case 1:
                AudioRenameDialog.onConfirmClick(dialog, v);
                break;
            default:
                AudioRenameDialog.onClearClick(dialog, v);
        }
    }
}
