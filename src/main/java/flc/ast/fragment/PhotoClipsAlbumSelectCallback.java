/*
 * Permission callback for the tool fragment: only the granted case is handled, opening
 * SelectAlbumActivity from the fragment's context with 4, the first boolean false, the second
 * true.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectAlbumActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PhotoClipsAlbumSelectCallback extends StkPermissionHelper.ACallback {
    public final ToolFragment toolFragment;
    public PhotoClipsAlbumSelectCallback(ToolFragment toolFragment) {
        this.toolFragment = toolFragment;
    }

    @Override
    public final void onGranted() {
        SelectAlbumActivity.start(toolFragment.mContext, 4, false, true);
    }
}
