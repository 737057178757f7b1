/*
 * Stand-in for stark's GeneralEvtDialog: a plain prompt with a title, a message and a left and a
 * right button; a button closes the dialog and then calls its listener.
 */
package stark.common.basic.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class GeneralEvtDialog {
    private final Dialog dialog;

    private GeneralEvtDialog(Builder b) {
        AlertDialog.Builder ab = new AlertDialog.Builder(b.context).setTitle(b.title).setMessage(b.content);
        ab.setNegativeButton(b.leftText, (d, w) -> {
            // The listener gets a null View rather than the tapped button; AlertDialog itself
            // closes the dialog on either button.
            if (b.leftListener != null) b.leftListener.onClick(null);
        });
        ab.setPositiveButton(b.rightText, (d, w) -> {
            if (b.rightListener != null) b.rightListener.onClick(null);
        });
        dialog = ab.create();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private String title, content, leftText, rightText;
        private View.OnClickListener leftListener, rightListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder leftBtnText(String text) {
            this.leftText = text;
            return this;
        }

        public Builder leftBtnListener(View.OnClickListener listener) {
            this.leftListener = listener;
            return this;
        }

        public Builder rightBtnText(String text) {
            this.rightText = text;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            this.rightListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
