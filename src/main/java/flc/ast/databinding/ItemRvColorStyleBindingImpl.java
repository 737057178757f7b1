/*
 * Implements the color item binding; nothing is bound by expression, so ViewDataBinding's defaults serve.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ItemRvColorStyleBindingImpl extends ItemRvColorStyleBinding {

    public ItemRvColorStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivColor, View vSelected) {
        super(bindingComponent, root, ivColor, vSelected);
    }
}
