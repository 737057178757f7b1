/*
 * Binds the photo frame layout: the root holds an included item_top_style at slot 1 and two views
 * found by id. No data variables are stored. Dirty state lives in mDirtyFlags, and each lifecycle
 * call handles this binding and then the included top style.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPhotoFrameBindingImpl extends ActivityPhotoFrameBinding  {

    /**
     * Four slots: root 0, include 1, and the two id-mapped views at 2 and 3 (1 + 1 + 2 = 4).
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    // 0x1: included top style changed, 0x2: everything invalidated
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131558724});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363224, 2);
        sViewsWithIds.put(2131363288, 3);
    }

    public ActivityPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding topStyle,
            PhotoModelView photoModelView, StkRecycleView recycleView) {
        super(bindingComponent, root, topStyle, photoModelView, recycleView);
    }

    /**
     * Setting 0x2 replaces any earlier bits. The child is invalidated before requestRebind, so
     * that one rebind covers both.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding or the included top style is dirty. The child is queried
     * outside the lock because it guards its own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0 with field id 0 marks bit 0x1; every other combination returns false and
     * schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ItemTopStyleBinding changedTopStyle = (ItemTopStyleBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Clearing the flags is the only local work; the included binding then runs its own pending
     * bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
}
