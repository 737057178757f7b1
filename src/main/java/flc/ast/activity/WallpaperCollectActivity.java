/*
 * Shows the wallpapers the user has collected in a two-column grid and opens
 * WallpaperDetailActivity for a tapped item. The list is fetched from WallpaperManager on every
 * resume, including the return from the detail screen, where an item can be added to or removed
 * from the collection. When ObjectUtils.isEmpty reports true for the fetched list, the grid is hidden and a
 * placeholder text is shown in its place.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CollectAdapter;
import flc.ast.databinding.ActivityWallpaperCollectBinding;
import flc.ast.manager.WallpaperManager;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

public class WallpaperCollectActivity extends BaseAc<ActivityWallpaperCollectBinding> {

    private CollectAdapter mCollectAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_collect;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.relativeLayout);
        mDataBinding.firstTextView.setOnClickListener(this);
        mCollectAdapter = new CollectAdapter();
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.recycleView.setAdapter(mCollectAdapter);
        // The activity itself is the item listener, so taps arrive in onItemClickCallback with the
        // tapped position.
        mCollectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps before any click is handled.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.firstTextView) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (FastClickUtil.isFastClick()) return;
        // Passes the bean at the tapped position, which start() stores statically for the detail
        // screen to read.
        WallpaperDetailActivity.start(mContext, (StkResBean) mCollectAdapter.getItem(position));
    }

    private void getCollectData() {
        List<StkResBean> collectList = WallpaperManager.getInstance().getCollectList();
        // When ObjectUtils.isEmpty is false the list goes into the adapter and the grid is shown; otherwise only
        // the secondTextView placeholder is visible.
        if (!ObjectUtils.isEmpty(collectList)) {
            mCollectAdapter.setList(collectList);
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            mDataBinding.secondTextView.setVisibility(View.GONE);
        } else {
            mDataBinding.secondTextView.setVisibility(View.VISIBLE);
            mDataBinding.recycleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in the empty initData refreshes the grid each time the screen
        // comes back to the foreground.
        getCollectData();
    }
}
