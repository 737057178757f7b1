/*
 * Shows wallpaper resources as rows, loading each item's thumbnail URL into the row image with
 * Glide.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvWallpaperStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class WallpaperListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvWallpaperStyleBinding> {
    public WallpaperListAdapter() {
        super(R.layout.item_rv_wallpaper_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvWallpaperStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvWallpaperStyleBinding bind = holder.getDataBinding();
        // Glide ties the request to the adapter's context and replaces any earlier load on the
        // same reused image view, so a recycled row does not keep an old thumbnail.
        Glide.with(getContext()).load(item.getThumbUrl()).into(bind.imageView);
    }
}
