/*
 * Permission callback for the tool fragment: only the granted case is handled, opening
 * SelectAlbumActivity from the fragment's context with 10 and both boolean arguments false.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectAlbumActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class VideoMergerAlbumSelectCallback extends StkPermissionHelper.ACallback {
    public final ToolFragment toolFragment;
    public VideoMergerAlbumSelectCallback(ToolFragment toolFragment) {
        this.toolFragment = toolFragment;
    }

    @Override
    public final void onGranted() {
        SelectAlbumActivity.start(toolFragment.mContext, 10, false, false);
    }
}
