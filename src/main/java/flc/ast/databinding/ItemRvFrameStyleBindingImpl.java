/*
 * Implements the frame item binding; nothing is bound by expression, so ViewDataBinding's defaults serve.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ItemRvFrameStyleBindingImpl extends ItemRvFrameStyleBinding {

    public ItemRvFrameStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivFrame, View selectedView) {
        super(bindingComponent, root, ivFrame, selectedView);
    }
}
