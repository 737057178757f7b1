/*
 * Exposes a recycler view and two text views of its layout as final fields, assigned once in the
 * constructor; subclasses supply the rebinding logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogCountDownStyleBinding extends ViewDataBinding {
    public final StkRecycleView recyclerViewStyle;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public DialogCountDownStyleBinding(DataBindingComponent _bindingComponent, View _root, StkRecycleView recyclerViewStyle, TextView tvCancel, TextView tvConfirm) {
        // The layout has no observed local fields, so the count passed up is 0.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerViewStyle = recyclerViewStyle;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
