/*
 * The Home tabs (one per capture folder); the tab at selectedPosition is shown selected.
 */
package flc.ast.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.HomeTabBean;

public class HomeTabAdapter extends BaseQuickAdapter<HomeTabBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is selected. Assigning it does not redraw rows; they only
     * update when the adapter is notified.
     */
    public int selectedPosition;

    public HomeTabAdapter() {
        super(R.layout.item_home_tab_style);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeTabBean item) {
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(item.name);
        // The state is set on every bind, true or false, so a recycled row cannot keep a stale
        // selection from its earlier position.
        tvName.setSelected(holder.getAdapterPosition() == selectedPosition);
    }
}
