/*
 * Grid of "#RRGGBB" color swatches. The selected item (selectedPosition, or selectedPos when the
 * video screen sets it) shows its selection ring.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvColorStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The ring is drawn from two indexes. selectedPosition starts at 0, so the first swatch shows the
 * ring until it changes. selectedPos starts at -1 and takes over whenever it is 0 or more.
 */
public class ColorAdapter extends BaseDBRVAdapter<String, ItemRvColorStyleBinding> {

    public int selectedPosition;
    public int selectedPos = -1;

    public ColorAdapter() {
        super(R.layout.item_rv_color_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder baseDataBindingHolder, String color) {
        super.convert(baseDataBindingHolder, color);
        ItemRvColorStyleBinding binding = (ItemRvColorStyleBinding) baseDataBindingHolder.getDataBinding();
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so each
        // list item must be a well-formed color string.
        binding.ivColor.setBackgroundColor(Color.parseColor(color));
        // Example: with selectedPos = 3 and selectedPosition = 0, item 3 gets the ring; with
        // selectedPos = -1, item 0 gets it.
        int selected = selectedPos >= 0 ? selectedPos : selectedPosition;
        binding.vSelected.setVisibility(selected == baseDataBindingHolder.getAdapterPosition() ? View.VISIBLE : View.GONE);
    }
}
