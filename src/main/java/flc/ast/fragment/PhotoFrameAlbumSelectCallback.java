/*
 * Permission callback for the tool fragment: only the granted case is handled, opening
 * SelectAlbumActivity from the fragment's context with 7, the first boolean false, the second
 * true.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectAlbumActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PhotoFrameAlbumSelectCallback extends StkPermissionHelper.ACallback {
    public final ToolFragment toolFragment;
    public PhotoFrameAlbumSelectCallback(ToolFragment toolFragment) {
        this.toolFragment = toolFragment;
    }

    @Override
    public final void onGranted() {
        SelectAlbumActivity.start(toolFragment.mContext, 7, false, true);
    }
}
