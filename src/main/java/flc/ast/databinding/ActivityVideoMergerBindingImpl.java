/*
 * Binds a layout that holds one included binding, topStyle, plus a recycler view and a video
 * player, and has no variables of its own. A bit mask in mDirtyFlags records pending work:
 * invalidateAll sets bit 1 and forwards the call to topStyle, and onFieldChange sets bit 0 when
 * topStyle reports a change to all its properties. executeBindings clears the mask and then runs
 * topStyle's pending bindings. hasPendingBindings stays true while this mask or topStyle still has
 * work.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoMergerBindingImpl extends ActivityVideoMergerBinding {

    /**
     * The include table is sized 4, which covers the root at 0, the "item_top_style" include at
     * index 1, and the two mapped views at 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131558724});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(2131363288, 3);
    }
    public long mDirtyFlags;

    public ActivityVideoMergerBindingImpl(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding topStyle, StkRecycleView recycleView, StandardGSYVideoPlayer videoView) {
        super(bindingComponent, root, topStyle, recycleView, videoView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The mask is cleared under the lock before any work, so a change reported during the
            // pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topStyle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked as well, so a change that exists only inside topStyle
        // still counts as pending.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: the mask goes from 0 to 2, a later onFieldChange(0, topStyle, 0) raises it
            // to 3, and executeBindings brings it back to 0.
            mDirtyFlags = 2;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false and
        // causes no rebind.
        if (localFieldId != 0) {
            return false;
        }
        ItemTopStyleBinding topStyleBinding = (ItemTopStyleBinding) object;
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
