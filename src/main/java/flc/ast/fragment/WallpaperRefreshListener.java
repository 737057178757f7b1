/*
 * One listener for both refresh and load more of the wallpaper grid (kind 0, the only one): a
 * refresh goes back to page 1 and replaces the list; load more is inherited.
 */
package flc.ast.fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WallpaperRefreshListener extends WallpaperLoadMoreListener implements OnRefreshListener {
    public final int kind;

    public WallpaperRefreshListener(WallpaperFragment fragment, int kind) {
        super(fragment);
        this.kind = kind;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        WallpaperFragment wallpaperFragment = (WallpaperFragment) fragment;
        WallpaperFragment.setPage(wallpaperFragment, 1);
        WallpaperFragment.reloadWallpaperData(wallpaperFragment, true);
    }
}
