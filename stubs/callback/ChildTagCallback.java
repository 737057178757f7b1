/*
 * Stand-in for a small merged callback class: kind 19 holds a fresh MultiMap, other kinds a value
 * set later; kind 24 built with a WallpaperFragment is the result of the wallpaper category request:
 * the categories go into the tab list, the first one is chosen and the grid refreshes.
 */
package callback;

import java.util.List;

import flc.ast.fragment.WallpaperFragment;
import stark.common.api.IReqRetCallback;
import stark.common.bean.StkTagResBean;

public class ChildTagCallback implements IReqRetCallback<List<StkTagResBean>> {
    public Object value;
    public int kind;
    public ChildTagCallback(int kind) { this.kind = kind; if (kind == 19) value = new collect.MultiMap(); }
    public ChildTagCallback(Object value) { this.value = value; }
    public ChildTagCallback(Object value, int kind) { this.value = value; this.kind = kind; }

    @Override
    public void onResult(boolean success, String msg, List<StkTagResBean> data) {
        if (kind != 24 || !success || data == null || data.isEmpty()) return;
        WallpaperFragment fragment = (WallpaperFragment) value;
        if (fragment.mDataBinding == null) return;
        WallpaperFragment.getTabAdapter(fragment).setList(data);
        WallpaperFragment.setHashId(fragment, data.get(0).getHashid());
        fragment.mDataBinding.refreshLayout.autoRefresh();
    }
}
