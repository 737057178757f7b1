/*
 * Binds StkResBean items to item_rv_collect_style rows and loads each thumbnail URL with Glide
 * into roundImageView. The BaseViewHolder overload only casts and forwards to the data-binding
 * overload, so both entry points share one body.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvCollectStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class CollectAdapter extends BaseDBRVAdapter {
    public CollectAdapter() {
        super(R.layout.item_rv_collect_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, Object o) {
        StkResBean stkResBean = (StkResBean) o;
        // The base convert runs first; the thumbnail load is added after it.
        super.convert(baseDataBindingHolder, stkResBean);
        ItemRvCollectStyleBinding itemRvCollectStyleBinding = (ItemRvCollectStyleBinding) baseDataBindingHolder.getDataBinding();
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(itemRvCollectStyleBinding.roundImageView);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        convert((BaseDataBindingHolder) baseViewHolder, (StkResBean) o);
    }
}
