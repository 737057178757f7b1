/*
 * Implements the top bar binding; nothing is bound by expression, so ViewDataBinding's defaults serve.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemTopStyleBindingImpl extends ItemTopStyleBinding {

    public ItemTopStyleBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container, ImageView ivTitleBack, TextView tvTitleEnsure) {
        super(bindingComponent, root, container, ivTitleBack, tvTitleEnsure);
    }
}
