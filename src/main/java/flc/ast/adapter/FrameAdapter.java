/*
 * Binds frame choices: the bean's icon goes into ivFrame, and selectedView shows only while the
 * bean's isSelected flag is set. Selection lives on the beans rather than on an adapter index, so
 * callers update the flags and then refresh.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.FrameBean;
import flc.ast.databinding.ItemRvFrameStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FrameAdapter extends BaseDBRVAdapter<FrameBean, ItemRvFrameStyleBinding> {
    public FrameAdapter() {
        super(R.layout.item_rv_frame_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder baseDataBindingHolder, FrameBean frameBean) {
        super.convert(baseDataBindingHolder, frameBean);
        ItemRvFrameStyleBinding binding = (ItemRvFrameStyleBinding) baseDataBindingHolder.getDataBinding();
        binding.ivFrame.setImageResource(frameBean.getIcon());
        int visibility = frameBean.isSelected() ? View.VISIBLE : View.GONE;
        binding.selectedView.setVisibility(visibility);
    }
}
