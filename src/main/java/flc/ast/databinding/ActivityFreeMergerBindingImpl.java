/*
 * Implements the binding with one dirty-flag word and delegates the actual binding work to the
 * included top bar. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to itemTop so the two stay in step. No variables or expressions exist here, so
 * executing only resets flags and runs the include.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityFreeMergerBindingImpl extends ActivityFreeMergerBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 for the root at slot 0, the top bar include at 1 and the three id-mapped views
        // at 2 to 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.puzzleView, 3);
        sViewsWithIds.put(2131363289, 4);
    }

    public ActivityFreeMergerBindingImpl(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding itemTop,
            PuzzleView puzzleView, StkRelativeLayout container, StkRecycleView recycler) {
        super(bindingComponent, root, itemTop, puzzleView, container, recycler);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so a full rebind supersedes any pending top bar change bit.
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
        // The include keeps its own flags, so pending work there counts as pending here even when
        // this binding's flags are zero.
        if (itemTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value without keeping it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings only after this binding's flags have been reset
        // under the lock.
        executeBindingsOn(itemTop);
    }
    // bit 0: included top bar changed, bit 1: full rebind requested
    public long mDirtyFlags;
}
