/*
 * Implements the binding around a single dirty-flag word, with the included top bar doing the only
 * real binding. Invalidate, the pending check, the lifecycle owner and execute each pass through
 * to itemTop, so rebinding this screen always refreshes the include. Since nothing else is bound,
 * execution reduces to clearing flags and running the include.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import flc.ast.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityLongMergerBindingImpl extends ActivityLongMergerBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 for the root, 1 for the included top bar, and 2 to 4 for the id-tagged
        // views.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.longImageView, 3);
        sViewsWithIds.put(R.id.iv_preview, 4);
    }

    public ActivityLongMergerBindingImpl(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding itemTop,
            ImageView imageDirection, StkRelativeLayout container, SubsamplingScaleImageView longImageView) {
        super(bindingComponent, root, itemTop, imageDirection, container, longImageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit, then invalidates the include and
                // requests a rebind pass.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Change notices for any local field other than 0, the top bar, are declined.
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
        // Passing the owner on lets the include observe lifecycle-aware data with the same owner
        // as this binding.
        itemTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // The reset happens under the lock before the include runs, so a concurrent change marks
        // new bits rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemTop);
    }
    // bit 0: included top bar changed, bit 1: full rebind requested
    public long mDirtyFlags;
}
