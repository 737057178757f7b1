/*
 * Holds typed references to a frame list item: the frame icon and the selection mark.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFrameStyleBinding extends ViewDataBinding {

    public final ImageView ivFrame;
    public final View selectedView;

    public ItemRvFrameStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivFrame, View selectedView) {
        super((Object) bindingComponent, root, 0);
        this.ivFrame = ivFrame;
        this.selectedView = selectedView;
    }
}
