/*
 * Implements the binding with a single dirty-flag word, forwarding every binding step to the
 * included top bar. Invalidate, the pending check, the lifecycle owner and execute each reach
 * itemTop too, so the include rebinds along with this binding. No variables or expressions are
 * bound, so execution just clears flags and runs the include.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPhotoClipsBindingImpl extends ActivityPhotoClipsBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots for the root at 0, the include at 1 and three id-tagged views at 2 to 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cropImageView, 2);
        sViewsWithIds.put(R.id.iv_ct, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    public ActivityPhotoClipsBindingImpl(DataBindingComponent bindingComponent, View root, CropImageView cropImageView,
            ItemTopStyleBinding itemTop, ImageViewTouch imageViewTouch, StkRecycleView recycler) {
        super(bindingComponent, root, cropImageView, itemTop, imageViewTouch, recycler);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any partial-change bit with the full-rebind bit, then invalidates the
                // include and schedules a rebind.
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
        // Every variable is reported as handled and none is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            // Only local field 0, the top bar, is observed; other ids return false.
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
        // The include runs only after this binding's flags are reset under the lock, so changes
        // during the pass set fresh bits.
        executeBindingsOn(itemTop);
    }
    // bit 0: included top bar changed, bit 1: full rebind requested
    public long mDirtyFlags;
}
