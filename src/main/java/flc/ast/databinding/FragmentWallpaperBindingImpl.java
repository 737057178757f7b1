/*
 * Concrete binding for a layout with a refresh container, a relative layout and two recycler
 * views, and no variables or observed fields. The views are passed straight to the base class.
 * After that the only state is mDirtyFlags: invalidateAll sets it to 1 before requesting a rebind,
 * and executeBindings resets it to 0 without writing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {

    /**
     * Five view ids, each mapped to its own index from 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363073, 1);
        sViewsWithIds.put(2131363267, 2);
        sViewsWithIds.put(2131363292, 3);
        sViewsWithIds.put(2131362165, 4);
        sViewsWithIds.put(2131363288, 5);
    }
    public long mDirtyFlags;

    public FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, SmartRefreshLayout refreshLayout, StkRelativeLayout relativeLayout, StkRecycleView firstRecycleView, StkRecycleView secondRecycleView) {
        super(bindingComponent, root, refreshLayout, relativeLayout, firstRecycleView, secondRecycleView);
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
        // There are no observed fields, so every field change is declined and none marks the
        // binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
