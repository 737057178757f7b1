/*
 * Binds SpeedBean items to list rows, showing each title and marking one row as selected through
 * the text view's selected state.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.SpeedBean;
import flc.ast.databinding.ItemRvSpeedStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SpeedAdapter extends BaseDBRVAdapter<SpeedBean, ItemRvSpeedStyleBinding> {
    public SpeedAdapter() {
        super(R.layout.item_rv_speed_style, 0);
    }

    /**
     * Starts at 0, so the first row is selected until it is changed; rows restyle only when
     * convert runs for them again.
     */
    public int selectedPosition;

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvSpeedStyleBinding> holder, SpeedBean item) {
        super.convert(holder, item);
        ItemRvSpeedStyleBinding bind = holder.getDataBinding();
        if(selectedPosition == holder.getAdapterPosition()){
            bind.textView.setSelected(true);
        }else {
            bind.textView.setSelected(false);
        }
        bind.textView.setText(item.getTitle());
    }
}
