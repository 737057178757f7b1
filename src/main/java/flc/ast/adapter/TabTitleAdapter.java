/*
 * Renders a row of string tab titles. The tab at selectedPosition gets a visible marker image,
 * black 18 sp text and the light font. Every other tab gets a hidden marker and grey 15 sp bold
 * text.
 */
package flc.ast.adapter;

import app.merge.CompatUtil;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvAdjustTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TabTitleAdapter extends BaseDBRVAdapter<String, ItemRvAdjustTabStyleBinding> {
    public TabTitleAdapter() {
        super(R.layout.item_rv_adjust_tab_style, 0);
    }
    public int selectedPosition;

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvAdjustTabStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvAdjustTabStyleBinding bind = holder.getDataBinding();

        // Both branches set every styled property because row views are reused, and a recycled
        // view would otherwise keep the other state's look.
        if(selectedPosition == holder.getAdapterPosition()){
            bind.imageView.setVisibility(View.VISIBLE);
            // The typeface is swapped only on API 26 and up; on older devices the view keeps
            // whatever typeface it already has.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bind.textView.setTypeface(CompatUtil.loadLightFont(getContext().getResources()));
            }
            bind.textView.setTextColor(Color.parseColor("#000000"));
            bind.textView.setTextSize(18);

        }else{
            bind.imageView.setVisibility(View.INVISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bind.textView.setTypeface(CompatUtil.loadBoldFont(getContext().getResources()));
            }
            bind.textView.setTextColor(Color.parseColor("#B3B3B3"));
            bind.textView.setTextSize(15);
        }
        bind.textView.setText(item);
    }
}
