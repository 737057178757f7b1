/*
 * Stand-in for a small merged callback class: the result of WallpaperFragment's request for one
 * page of wallpapers. A refresh (isLoading true) replaces the grid, a load more appends to it;
 * a page shorter than the page size (20) is the last one. A failed load more stays on its page.
 */
package loader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import flc.ast.fragment.WallpaperFragment;
import stark.common.api.IReqRetCallback;
import stark.common.bean.StkResBean;

public class TagResourceCallback implements IReqRetCallback<List<StkResBean>> {
    public static final int PAGE_SIZE = 20;
    public final WallpaperFragment fragment;
    public final boolean isLoading;

    public TagResourceCallback(WallpaperFragment fragment, boolean isLoading) {
        this.fragment = fragment;
        this.isLoading = isLoading;
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResBean> data) {
        if (fragment.mDataBinding == null) return;
        SmartRefreshLayout refreshLayout = fragment.mDataBinding.refreshLayout;
        boolean last = success && data.size() < PAGE_SIZE;
        if (isLoading) {
            refreshLayout.finishRefresh(success);
            if (success) WallpaperFragment.getListAdapter(fragment).setList(data);
            if (last) refreshLayout.finishLoadMore(0, true, true);
        } else {
            if (success) WallpaperFragment.getListAdapter(fragment).addData(data);
            else WallpaperFragment.setPage(fragment, WallpaperFragment.getPage(fragment) - 1);
            refreshLayout.finishLoadMore(0, success, last);
        }
    }
}
