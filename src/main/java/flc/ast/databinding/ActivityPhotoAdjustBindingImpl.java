/*
 * Implements the binding with one dirty-flag word and no bound expressions, leaving all binding
 * work to the included top bar. Invalidation, pending checks, the lifecycle owner and execution
 * are each forwarded to itemTop so the include tracks this binding. The seek bars and image view
 * receive no bound values here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPhotoAdjustBindingImpl extends ActivityPhotoAdjustBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the included top bar at 1 and five id-tagged views at 2 to
        // 6.
        sIncludes = new IncludedLayouts(7);
        // Slot 0, the root, contains the item_top_style layout, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contrastSeekBar, 2);
        sViewsWithIds.put(R.id.seekBar, 3);
        sViewsWithIds.put(R.id.tv_progress_1, 4);
        sViewsWithIds.put(R.id.tv_progress_2, 5);
        sViewsWithIds.put(R.id.tv_progress_3, 6);
    }

    public ActivityPhotoAdjustBindingImpl(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding itemTop,
            ImageView imageView, StkRecycleView recycler, SeekBar sbBrightness, SeekBar sbContrast,
            SeekBar sbSaturation) {
        super(bindingComponent, root, itemTop, imageView, recycler, sbBrightness, sbContrast, sbSaturation);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing bit 1 turns any pending partial change into a full
                // rebind.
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
        // Pending work inside the include also counts, because the include keeps its own flags.
        if (itemTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
        // Any other property id of the top bar is declined without marking it dirty.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner so its lifecycle-aware observers follow
        // this screen.
        itemTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemTop);
    }
    // bit 0: included top bar changed, bit 1: full rebind requested
    public long mDirtyFlags;
}
