/*
 * Holds one speed choice row (item_rv_speed_style): its text, selected when the row is chosen.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvSpeedStyleBinding extends ViewDataBinding {

    public final TextView textView;

    public ItemRvSpeedStyleBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
        super((Object) bindingComponent, root, 0);
        this.textView = textView;
    }
}
