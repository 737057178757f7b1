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
        // 0 calls a, 1 calls c and any other value calls b, each with the dialog and the clicked
        // view.
        switch (action) {
            case 0:
                AudioRenameDialog.a(dialog, v);
                break;
            case 1:
                AudioRenameDialog.c(dialog, v);
                break;
            default:
                AudioRenameDialog.b(dialog, v);
        }
    }
}
