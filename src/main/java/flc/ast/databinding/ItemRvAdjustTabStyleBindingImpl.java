/*
 * Concrete binding for a layout with one image view and one text view, and no variables.
 * hasPendingBindings reports true only after invalidateAll has set mDirtyFlags to 1 and before
 * executeBindings has reset it. executeBindings changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRvAdjustTabStyleBindingImpl extends ItemRvAdjustTabStyleBinding {

    /**
     * Two view ids, mapped to indices 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362346, 1);
        sViewsWithIds.put(2131363558, 2);
    }
    public long mDirtyFlags;

    public ItemRvAdjustTabStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBg, TextView tvName) {
        super(bindingComponent, root, ivBg, tvName);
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing the value.
        return true;
    }
}
