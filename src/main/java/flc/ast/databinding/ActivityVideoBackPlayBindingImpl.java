/*
 * Binds the video playback layout: an included item_top_style at slot 1, and three views found by
 * id. There are no stored variables. Bit 0x1 records a change in the top style and 0x2 a full
 * invalidation, and execution clears them before it flushes the child.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.R;

import stark.common.basic.view.StkTextView;

public class ActivityVideoBackPlayBindingImpl extends ActivityVideoBackPlayBinding  {

    /**
     * Five slots: root 0, include 1, and the three id-mapped views at 2 to 4 (1 + 1 + 3 = 5).
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    // 0x1: included top style changed, 0x2: everything invalidated
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131558724});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363737, 2);
        sViewsWithIds.put(R.id.leftText, 3);
        sViewsWithIds.put(R.id.rightText, 4);
    }

    public ActivityVideoBackPlayBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemTopStyleBinding topStyle, StkTextView leftText, StkTextView rightText,
            StandardGSYVideoPlayer videoPlayer) {
        super(bindingComponent, root, topStyle, leftText, rightText, videoPlayer);
    }

    /**
     * Overwrites the flags with 0x2, invalidates the child, then requests a single rebind.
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
     * Returns true when this binding or its included top style still has work. The child is
     * checked outside the lock.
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
     * Only slot 0, field id 0 sets 0x1; anything else is ignored and returns false.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
}
