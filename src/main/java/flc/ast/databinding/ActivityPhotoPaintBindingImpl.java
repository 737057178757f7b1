/*
 * Binds the photo paint layout: a drawing view, images, a seek bar and a list sit beside an
 * included item_top_style. The included binding is the one observed field. Its changes set bit
 * 0x1, a full invalidation sets 0x2, and execution clears both before it flushes the child.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vilyever.drawingview.DrawingView;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPhotoPaintBindingImpl extends ActivityPhotoPaintBinding  {

    /**
     * Nine slots: root 0, include 1, and seven id-mapped views at 2 to 8 (1 + 1 + 7 = 9).
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    // 0x1: included top style changed, 0x2: everything invalidated
    public long mDirtyFlags;

    static {
        // The include sits inside the root, slot 0, and occupies slot 1.
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131558724});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362151, 2);
        sViewsWithIds.put(2131362331, 3);
        sViewsWithIds.put(2131362044, 4);
        sViewsWithIds.put(R.id.secondImage, 5);
        sViewsWithIds.put(2131363312, 6);
        sViewsWithIds.put(R.id.thirdImage, 7);
        sViewsWithIds.put(2131363288, 8);
    }

    public ActivityPhotoPaintBindingImpl(DataBindingComponent bindingComponent, View root, DrawingView drawingView,
            FrameLayout frameLayout, ItemTopStyleBinding topStyle, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, StkRecycleView recycleView, SeekBar seekBar) {
        super(bindingComponent, root, drawingView, frameLayout, topStyle, firstImage, secondImage, thirdImage,
                recycleView, seekBar);
    }

    /**
     * The flags are overwritten with 0x2, the child is invalidated, and then one rebind is
     * requested for both.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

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
     * A change in slot 0 with field id 0 sets 0x1 and returns true, so the base class schedules a
     * rebind. Other ids return false.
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
     * Clears the flags under the lock, then flushes the included top style.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
}
