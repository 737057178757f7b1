/*
 * Binding of item_rv_select_photo_style, one cell of the picture picker: the thumbnail, the
 * checked overlay, the pick order number, the preview tag and the video duration block.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvSelectPhotoStyleBinding extends ViewDataBinding {

    public final ImageView ivImage;
    public final View checkedView;
    public final TextView tvIndex;
    public final ImageView ivPreviewTag;
    public final LinearLayout durationLayout;
    public final TextView tvDuration;

    public ItemRvSelectPhotoStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivImage,
            View checkedView, TextView tvIndex, ImageView ivPreviewTag, LinearLayout durationLayout, TextView tvDuration) {
        super((Object) bindingComponent, root, 0);
        this.ivImage = ivImage;
        this.checkedView = checkedView;
        this.tvIndex = tvIndex;
        this.ivPreviewTag = ivPreviewTag;
        this.durationLayout = durationLayout;
        this.tvDuration = tvDuration;
    }
}
