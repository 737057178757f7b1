/*
 * Abstract binding that keeps two text views of its layout as final fields set in the constructor,
 * and reports zero observed local fields to the base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLongPerStyleBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public DialogLongPerStyleBinding(DataBindingComponent _bindingComponent, View _root, TextView tvCancel, TextView tvConfirm) {
        super((Object) _bindingComponent, _root, 0);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
