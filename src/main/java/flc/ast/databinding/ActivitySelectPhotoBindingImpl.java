/*
 * Binds the select photo layout, where the root sits at slot 0 and five views found by id follow.
 * There is no included layout. Invalidation sets one dirty bit, and execution clears it with no
 * view updates.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySelectPhotoBindingImpl extends ActivitySelectPhotoBinding  {

    /**
     * The five ids take slots 1 to 5, with slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // 0x1: everything invalidated
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363514, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(2131363267, 3);
        sViewsWithIds.put(2131363288, 4);
        sViewsWithIds.put(2131363540, 5);
    }

    public ActivitySelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout container, StkRecycleView rvPhoto, TextView textView, StkTextView tvConfirm,
            StkTextView tvNoData) {
        super(bindingComponent, root, container, rvPhoto, textView, tvConfirm, tvNoData);
    }

    /**
     * Sets the single dirty bit and asks for a rebind. Nothing nested needs invalidating.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There is nothing observed, so every notification reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
