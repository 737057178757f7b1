/*
 * Click on one of MergerPopup's two entries: dismisses the popup, then calls its listener's
 * action for the entry index (0 rename view: onDelete, 1 reselect view: onReselect).
 */
package listener;

import android.view.View;

import flc.ast.dialog.MergerPopup;

public final class MergerClickListener implements View.OnClickListener {
    public final MergerPopup popup;
    public final int index;

    public MergerClickListener(MergerPopup popup, int index) {
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        if (popup.listener == null) return;
        if (index == 0) {
            popup.listener.onDelete();
        } else {
            popup.listener.onReselect();
        }
    }
}
