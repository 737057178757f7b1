/*
 * Binds the video clip layout: an included item_top_style at slot 1 plus four views found by id.
 * No data variables are kept. mDirtyFlags records a change in the top style (0x1) or a full
 * invalidation (0x2). Each lifecycle call acts on this binding and then forwards to the included
 * child.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityVideoClipsBindingImpl extends ActivityVideoClipsBinding  {

    /**
     * Six slots: root 0, include 1, and four id-mapped views at 2 to 5 (1 + 1 + 4 = 6).
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    // 0x1: included top style changed, 0x2: everything invalidated
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131558724});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363737, 2);
        sViewsWithIds.put(2131363740, 3);
        sViewsWithIds.put(2131363578, 4);
        sViewsWithIds.put(2131363577, 5);
    }

    public ActivityVideoClipsBindingImpl(DataBindingComponent bindingComponent, View root, ItemTopStyleBinding topStyle,
            TextView startText, TextView endText, ScrollClipVideoTrackView clipTrackView,
            StandardGSYVideoPlayer videoPlayer) {
        super(bindingComponent, root, topStyle, startText, endText, clipTrackView, videoPlayer);
    }

    /**
     * Assigning 0x2 drops any earlier 0x1. The child is invalidated before requestRebind, so one
     * pass refreshes both.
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
     * Returns true if this binding or its included top style still has pending work.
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
     * A change in slot 0 with field id 0 sets 0x1 and returns true. Other slots or field ids
     * return false.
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
     * Clears this binding's flags, then runs any pending bindings of the included top style.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
}
