/*
 * Concrete binding for a layout holding two text views, with no variables or observed fields.
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, and executeBindings resets it to 0;
 * hasPendingBindings returns true in between. The binding never writes to a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogDeleteStyleBindingImpl extends DialogDeleteStyleBinding {

    /**
     * Two view ids, mapped to indices 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363517, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
    }
    public long mDirtyFlags;

    public DialogDeleteStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvCancel, TextView tvConfirm) {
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
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false, so none of them triggers a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
