/*
 * Concrete binding for a layout with a relative layout, a recycler view and two text views, and no
 * variables or observed fields. mDirtyFlags is its only state. invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings resets it to 0 without touching any view, so
 * hasPendingBindings is true only between those two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityWallpaperCollectBindingImpl extends ActivityWallpaperCollectBinding {

    /**
     * Four view ids, each mapped to its own index from 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363514, 1);
        sViewsWithIds.put(2131363267, 2);
        sViewsWithIds.put(2131363288, 3);
        sViewsWithIds.put(2131363540, 4);
    }
    /**
     * 0 when clean and 1 after invalidateAll; every read and write is done while holding this
     * object's lock.
     */
    public long mDirtyFlags;

    public ActivityWallpaperCollectBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout relativeLayout, StkRecycleView recycleView, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, relativeLayout, recycleView, firstTextView, secondTextView);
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
        return true;
    }
}
