/*
 * Shows crop ratio choices. Each row's icon is a GradientDrawable whose stroke colour and
 * background depend on whether the row's adapter position equals selectedPosition. The text view's
 * selected state follows the same comparison, so selector-based styling in the layout can react to
 * it.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.imgedit.model.RatioItem;

import flc.ast.R;
import flc.ast.databinding.ItemRvClipsStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CropAdapter extends BaseDBRVAdapter<RatioItem, ItemRvClipsStyleBinding> {
    /**
     * This starts at 0, so the first ratio is drawn as chosen until a caller changes the field and
     * refreshes the adapter.
     */
    public int selectedPosition;

    public CropAdapter() {
        super(R.layout.item_rv_clips_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder baseDataBindingHolder, RatioItem ratioItem) {
        super.convert(baseDataBindingHolder, ratioItem);
        ItemRvClipsStyleBinding itemRvClipsStyleBinding = (ItemRvClipsStyleBinding) baseDataBindingHolder.getDataBinding();
        itemRvClipsStyleBinding.textView.setText(ratioItem.getText());

        // The cast requires each RatioItem icon resource to be a shape drawable; any other
        // drawable type throws ClassCastException.
        GradientDrawable drawable = (GradientDrawable) getContext().getDrawable(ratioItem.getIcon());
        if (selectedPosition == baseDataBindingHolder.getAdapterPosition()) {
            itemRvClipsStyleBinding.linearLayout.setBackgroundResource(R.drawable.shape_tag_choose);
            // The stroke width is SizeUtils.dp2px(1.0f); only the colour differs between the two branches.
            drawable.setStroke(SizeUtils.dp2px(1.0f), Color.parseColor("#5237F4"));
        } else {
            itemRvClipsStyleBinding.linearLayout.setBackgroundResource(R.drawable.shape_tag_normal);
            drawable.setStroke(SizeUtils.dp2px(1.0f), Color.parseColor("#9AA4BB"));
        }
        itemRvClipsStyleBinding.imageView.setImageDrawable(drawable);

        boolean isSelect = (selectedPosition == baseDataBindingHolder.getAdapterPosition());
        itemRvClipsStyleBinding.textView.setSelected(isSelect);
    }
}
