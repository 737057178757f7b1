/*
 * Load-more listener of the wallpaper grid's refresh layout: holds the fragment and, when the user
 * pulls up for more, moves it to the next page and requests that page without resetting the list.
 */
package flc.ast.fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WallpaperLoadMoreListener {
    /** The WallpaperFragment whose grid is paged. */
    public final Object fragment;

    public WallpaperLoadMoreListener(Object fragment) {
        this.fragment = fragment;
    }

    public void onLoadMore(SmartRefreshLayout refreshLayout) {
        WallpaperFragment wallpaperFragment = (WallpaperFragment) fragment;
        WallpaperFragment.setPage(wallpaperFragment, WallpaperFragment.getPage(wallpaperFragment) + 1);
        WallpaperFragment.reloadWallpaperData(wallpaperFragment, false);
    }
}
