/*
 * Concrete binding for a layout with two text views and no variables. Its dirty flag is set to 1
 * by invalidateAll, which then requests a rebind, cleared by executeBindings and read by
 * hasPendingBindings, each time under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogLongPerStyleBindingImpl extends DialogLongPerStyleBinding {

    /**
     * Two view ids, each mapped to its own index, 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363517, 1);
        sViewsWithIds.put(2131363544, 2);
    }
    public long mDirtyFlags;

    public DialogLongPerStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvCancel, TextView tvConfirm) {
        super(bindingComponent, root, tvCancel, tvConfirm);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The flag is set before requestRebind, so hasPendingBindings already reports true by the
        // time the rebind is scheduled.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
