/*
 * Stand-in for the picture selector library's PictureSelectActivity: the picker screen. goPreview
 * remembers which tab (0 all media, 1 videos) and position are being previewed; setProgress shows
 * the copy progress of the picked files in the loading dialog.
 */
package com.valtaza.picselect.activity;

public class PictureSelectActivity extends BaseSelectActivity {
    public int previewMode = -1;
    public int previewPosition = -1;

    public void goPreview(int mode, int position) {
        previewMode = mode;
        previewPosition = position;
    }

    /** Shows "percent% (n)" while the picked files are copied; index is the file being copied. */
    public void setProgress(int percent, int index) {
        showLoadingDialog(percent + "% (" + (index + 1) + ")");
    }
}
