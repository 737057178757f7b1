/*
 * Shows strings as single-choice chips. The row whose adapter position equals selectedPosition
 * gets the highlighted background and white text, and every other row gets the plain background
 * and black text.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvCountDownStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CountDownAdapter extends BaseDBRVAdapter<String, ItemRvCountDownStyleBinding> {
    /**
     * An int field starts at 0, so the first chip appears selected before any choice. Code that
     * changes this field must refresh the adapter for the highlight to move.
     */
    public int selectedPosition;

    public CountDownAdapter() {
        super(R.layout.item_rv_count_down_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder baseDataBindingHolder, String string) {
        super.convert(baseDataBindingHolder, string);
        ItemRvCountDownStyleBinding itemRvCountDownStyleBinding = (ItemRvCountDownStyleBinding) baseDataBindingHolder.getDataBinding();
        itemRvCountDownStyleBinding.tvText.setText(string);
        if (selectedPosition == baseDataBindingHolder.getAdapterPosition()) {
            itemRvCountDownStyleBinding.viewBg.setBackgroundResource(R.drawable.shape_c2b3_right1c75_solid_50);
            itemRvCountDownStyleBinding.tvText.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            itemRvCountDownStyleBinding.viewBg.setBackgroundResource(R.drawable.shape_cd7d9e_right_0cf2_solid_50);
            itemRvCountDownStyleBinding.tvText.setTextColor(Color.parseColor("#000000"));
        }
    }
}
