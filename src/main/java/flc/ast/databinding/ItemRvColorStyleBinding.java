/*
 * Holds typed references to a color grid item: the color swatch and the selection ring.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvColorStyleBinding extends ViewDataBinding {

    public final ImageView ivColor;
    public final View vSelected;

    public ItemRvColorStyleBinding(DataBindingComponent bindingComponent, View root, ImageView ivColor, View vSelected) {
        super((Object) bindingComponent, root, 0);
        this.ivColor = ivColor;
        this.vSelected = vSelected;
    }
}
