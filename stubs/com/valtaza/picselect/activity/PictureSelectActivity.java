/*
 * Stand-in for the picture selector library's PictureSelectActivity: the picker screen. goPreview
 * remembers which tab (0 all media, 1 videos) and position are being previewed.
 */
package com.valtaza.picselect.activity;

import androidx.fragment.app.FragmentActivity;

public class PictureSelectActivity extends FragmentActivity {
    public int previewMode = -1;
    public int previewPosition = -1;

    public void goPreview(int mode, int position) {
        previewMode = mode;
        previewPosition = position;
    }
}
