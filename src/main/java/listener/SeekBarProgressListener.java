/*
 * Seek bar listener chosen by kind. Kind 1 (paint screen): the progress becomes the size of the
 * pen, or of the eraser when the eraser is selected, and is stored on the activity.
 */
package listener;

import android.widget.SeekBar;

import flc.ast.activity.photo.PhotoPaintActivity;

public class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    private final Object owner;
    private final int kind;

    public SeekBarProgressListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (kind != 1) return;
        PhotoPaintActivity activity = (PhotoPaintActivity) owner;
        if (activity.mDataBinding.eraserButton.isSelected()) {
            PhotoPaintActivity.setEraserSize(activity, progress);
        } else {
            PhotoPaintActivity.setPenSize(activity, progress);
        }
        PhotoPaintActivity.getPenBrush(activity).setSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
