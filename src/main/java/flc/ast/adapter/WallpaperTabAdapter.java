/*
 * Lists tag categories as tabs showing each tag's name. The tab at selectedPosition gets a visible
 * indicator and white text, and the others get a hidden indicator and black text.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvTabWallpaperStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class WallpaperTabAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvTabWallpaperStyleBinding> {
    public WallpaperTabAdapter() {
        super(R.layout.item_rv_tab_wallpaper_style, 0);
    }

    /**
     * Defaults to 0, so the first tag starts highlighted; the field is read only inside convert,
     * so rows change only when they are rebound.
     */
    public int selectedPosition;

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvTabWallpaperStyleBinding> holder, StkTagResBean item) {
        super.convert(holder, item);
        ItemRvTabWallpaperStyleBinding bind = holder.getDataBinding();
        bind.textView.setText(item.getName());

        if(selectedPosition == holder.getAdapterPosition()){
            bind.indicator.setVisibility(View.VISIBLE);
            bind.textView.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            bind.indicator.setVisibility(View.INVISIBLE);
            bind.textView.setTextColor(Color.parseColor("#000000"));
        }
    }
}
