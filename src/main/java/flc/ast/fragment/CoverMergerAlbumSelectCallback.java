/*
 * Permission callback for the home fragment: only the granted case is handled, opening
 * SelectAlbumActivity from the fragment's context with 3 and both booleans true.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectAlbumActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class CoverMergerAlbumSelectCallback extends StkPermissionHelper.ACallback {
    public final HomeFragment homeFragment;
    public CoverMergerAlbumSelectCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
    @Override
    public final void onGranted() {
        SelectAlbumActivity.start(homeFragment.mContext, 3, true, true);
    }
}
