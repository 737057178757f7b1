/*
 * Concrete binding for a layout with a recycler view and two text views and no variables. Its
 * single dirty flag goes to 1 in invalidateAll, which also requests a rebind, and back to 0 in
 * executeBindings, which updates no view. hasPendingBindings tests the flag under the object's
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class DialogCountDownStyleBindingImpl extends DialogCountDownStyleBinding {

    /**
     * Three view ids mapped to indices 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363288, 1);
        sViewsWithIds.put(2131363517, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }
    public long mDirtyFlags;

    public DialogCountDownStyleBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView recyclerViewStyle, TextView tvCancel, TextView tvConfirm) {
        super(bindingComponent, root, recyclerViewStyle, tvCancel, tvConfirm);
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
        return false;
    }

    /**
     * There are no variables here; the call stores nothing and returns true for any variableId.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
