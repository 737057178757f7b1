/*
 * Permission callback that, once the permission is granted, runs HomeFragment.refresh on the
 * fragment given to the constructor; nothing else is overridden.
 */
package flc.ast.fragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class HomeRefreshCallback extends StkPermissionHelper.ACallback {
    public final HomeFragment homeFragment;
    public HomeRefreshCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onGranted() {
        HomeFragment.refresh(homeFragment);
    }
}
