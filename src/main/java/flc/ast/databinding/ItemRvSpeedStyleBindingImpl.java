/*
 * Implements the speed row binding; nothing is bound by expression.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRvSpeedStyleBindingImpl extends ItemRvSpeedStyleBinding {

    public ItemRvSpeedStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }
}
