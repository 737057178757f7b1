/*
 * Holds tvCancel and tvConfirm as final fields assigned once in the constructor; the 0 passed to
 * the base constructor means there are no observed local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRecordingPerStyleBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public DialogRecordingPerStyleBinding(DataBindingComponent _bindingComponent, View _root, TextView tvCancel, TextView tvConfirm) {
        super((Object) _bindingComponent, _root, 0);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
