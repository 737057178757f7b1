/*
 * Implements the countdown row binding; nothing is bound by expression, so ViewDataBinding's defaults serve.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRvCountDownStyleBindingImpl extends ItemRvCountDownStyleBinding {

    public ItemRvCountDownStyleBindingImpl(DataBindingComponent bindingComponent, View root, View viewBg, TextView tvText) {
        super(bindingComponent, root, viewBg, tvText);
    }
}
