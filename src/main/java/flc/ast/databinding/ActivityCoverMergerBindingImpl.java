/*
 * Implements that binding by tracking a dirty-flag word and handing every real step to the
 * included top bar binding. Invalidation, the pending check, the lifecycle owner and execution
 * each forward to itemTop, so the include refreshes whenever this binding does. Nothing else is
 * bound, so executeBindings only clears flags and runs the include.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.poster.lib.PosterView;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCoverMergerBindingImpl extends ActivityCoverMergerBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the include at 1 and three id-tagged views at 2 to 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.poster, 3);
        sViewsWithIds.put(2131363291, 4);
    }

    public ActivityCoverMergerBindingImpl(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding itemTop,
            PosterView poster, StkRelativeLayout container, StkRecycleView recycler) {
        super(bindingComponent, root, itemTop, poster, container, recycler);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending partial change is replaced by a full
                // rebind request.
                mDirtyFlags = 0x2L;
        }
        itemTop.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports every variable as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included top bar, is observed; any other id is declined.
        if (localFieldId != 0) {
            return false;
        }
        // field id 0 means every property of the included top bar changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the include runs means a change that lands during
            // execution sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemTop);
    }
    // bit 0: included top bar changed, bit 1: full rebind requested
    public long mDirtyFlags;
}
