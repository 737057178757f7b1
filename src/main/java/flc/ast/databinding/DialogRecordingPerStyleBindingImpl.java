/*
 * Concrete binding for a layout with two text views and no variables. invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind, and executeBindings sets it back to 0 without updating
 * any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogRecordingPerStyleBindingImpl extends DialogRecordingPerStyleBinding {

    /**
     * Two view ids, mapped to indices 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363517, 1);
        sViewsWithIds.put(2131363544, 2);
    }
    public long mDirtyFlags;

    public DialogRecordingPerStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvCancel, TextView tvConfirm) {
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
        // The flag is read under the same lock as the writes, so a flag set by invalidateAll on
        // another thread is seen here.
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
