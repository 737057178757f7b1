/*
 * Binding of dialog_delete_style: the cancel and confirm texts of DeleteDialog.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteStyleBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvConfirm;

    /**
     * Both buttons are TextViews, so passing them in the wrong order compiles but swaps cancel
     * with confirm.
     */
    public DialogDeleteStyleBinding(DataBindingComponent bindingComponent, View root, TextView tvCancel, TextView tvConfirm) {
        super((Object) bindingComponent, root, 0);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
