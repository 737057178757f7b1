/*
 * Permission callback for the home fragment: only the granted case is handled, opening
 * SelectAlbumActivity from the fragment's context with 2 and both booleans true.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectAlbumActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class FreeMergerAlbumSelectCallback extends StkPermissionHelper.ACallback {
    public final HomeFragment homeFragment;
    public FreeMergerAlbumSelectCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
    @Override
    public final void onGranted() {
        SelectAlbumActivity.start(homeFragment.mContext, 2, true, true);
    }
}
