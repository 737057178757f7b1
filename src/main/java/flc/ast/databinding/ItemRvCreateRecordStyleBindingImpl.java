/*
 * Implements the saved-file item binding; nothing is bound by expression, so execution only clears
 * flags.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRvCreateRecordStyleBindingImpl extends ItemRvCreateRecordStyleBinding {

    public ItemRvCreateRecordStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivImage,
            ImageView ivLong, TextView tvCreateTime, TextView tvDuration, TextView tvSize) {
        super(bindingComponent, root, ivImage, ivLong, tvCreateTime, tvDuration, tvSize);
    }
}
