/*
 * Holds typed references to a countdown choice row: its background chip and its text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvCountDownStyleBinding extends ViewDataBinding {

    public final View viewBg;
    public final TextView tvText;

    public ItemRvCountDownStyleBinding(DataBindingComponent bindingComponent, View root, View viewBg, TextView tvText) {
        super((Object) bindingComponent, root, 0);
        this.viewBg = viewBg;
        this.tvText = tvText;
    }
}
