/*
 * Binds media entities in a picker grid: a Glide thumbnail, a checked overlay with an order
 * number, and a duration block for videos. The order number comes from where the entity's path
 * sits in selectedPaths.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.ItemRvSelectPhotoStyleBinding;

import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MimeUtils;

public class PhotoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvSelectPhotoStyleBinding> {

    /**
     * A raw list of paths in pick order. The shown number is indexOf plus one: with paths [a, b,
     * c], an entity at b shows "2". A checked entity whose path is missing gets -1 and shows "0".
     */
    public List selectedPaths;

    public PhotoAdapter() {
        super(R.layout.item_rv_select_photo_style, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder baseDataBindingHolder, SelectMediaEntity selectMediaEntity) {
        super.convert(baseDataBindingHolder, selectMediaEntity);
        ItemRvSelectPhotoStyleBinding binding = (ItemRvSelectPhotoStyleBinding) baseDataBindingHolder.getDataBinding();
        if (selectMediaEntity.isChecked()) {
            // The index is looked up only when ObjectUtils.isEmpty(selectedPaths) returns false.
            if (!ObjectUtils.isEmpty(selectedPaths)) {
                int index = selectedPaths.indexOf(selectMediaEntity.getPath());
                binding.tvIndex.setText(index + 1 + "");
                binding.tvIndex.setVisibility(View.VISIBLE);
            } else {
                binding.tvIndex.setVisibility(View.GONE);
            }
            binding.checkedView.setVisibility(View.VISIBLE);
            binding.tvIndex.setVisibility(View.VISIBLE);
        } else {
            binding.tvIndex.setVisibility(View.GONE);
            binding.checkedView.setVisibility(View.GONE);
        }
        Glide.with(getContext()).load(selectMediaEntity.getPath()).into(binding.ivImage);
        // Video rows are detected from the path's mime type. Their duration comes from the
        // entity's own field, not from reading the file.
        if (MimeUtils.isVideoMimeType(selectMediaEntity.getPath())) {
            binding.durationLayout.setVisibility(View.VISIBLE);
            String timeText = TimeUtils.millis2String(selectMediaEntity.getDuration(), "mm:ss");
            binding.tvDuration.setText(timeText);
        } else {
            binding.durationLayout.setVisibility(View.GONE);
        }
    }
}
