/*
 * Binding of item_rv_create_record_style: a saved file's thumbnail, long-shot marker, video
 * duration, size and date.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of five final view references. ItemRvCreateRecordStyleBindingImpl is the
 * concrete class.
 */
public abstract class ItemRvCreateRecordStyleBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final ImageView ivLong;
    public final TextView tvCreateTime;
    public final TextView tvDuration;
    public final TextView tvSize;

    /**
     * Two ImageViews then three TextViews, each group in alphabetical order: tvCreateTime, then
     * tvDuration, then tvSize.
     */
    public ItemRvCreateRecordStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivImage,
            ImageView ivLong, TextView tvCreateTime, TextView tvDuration, TextView tvSize) {
        // 0 observed local fields, so no change tracking.
        super((Object) bindingComponent, root, 0);
        this.ivImage = ivImage;
        this.ivLong = ivLong;
        this.tvCreateTime = tvCreateTime;
        this.tvDuration = tvDuration;
        this.tvSize = tvSize;
    }
}
