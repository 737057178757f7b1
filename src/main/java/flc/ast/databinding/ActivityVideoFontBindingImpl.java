/*
 * Binds the video text layout: the root holds an included item_top_style at slot 1 and five views
 * found by id. No variables are stored. mDirtyFlags tracks a change in the top style (0x1) and
 * full invalidation (0x2), and each lifecycle call handles this binding before the included child.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoFontBindingImpl extends ActivityVideoFontBinding  {

    /**
     * Seven slots: root 0, include 1, and five id-mapped views at 2 to 6 (1 + 1 + 5 = 7).
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    // 0x1: included top style changed, 0x2: everything invalidated
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131558724});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363737, 2);
        sViewsWithIds.put(2131363720, 3);
        sViewsWithIds.put(2131362066, 4);
        sViewsWithIds.put(2131363541, 5);
        sViewsWithIds.put(2131363288, 6);
    }

    public ActivityVideoFontBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ItemTopStyleBinding topStyle, StkRecycleView recycleView, ImageView imageView,
            TextStickerView stickerView, StandardGSYVideoPlayer videoPlayer, android.widget.FrameLayout captureView) {
        super(bindingComponent, root, editText, topStyle, recycleView, imageView, stickerView, videoPlayer, captureView);
    }

    /**
     * The flags become 0x2 and the child is invalidated; the rebind is requested last so it covers
     * both.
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
     * Returns true when either this binding's flags or the included top style show pending work.
     * The child is checked outside the lock.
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
     * Only slot 0 with field id 0 sets bit 0x1 and returns true. Every other case returns false,
     * and no rebind follows.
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
     * Clears the flags under the lock, then flushes the included top style's bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
}
