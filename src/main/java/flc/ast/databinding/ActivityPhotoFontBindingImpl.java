/*
 * Binds the photo text screen's layout to its views: the root holds one included item_top_style
 * layout plus six views found by id. The only observed field is that included top-style binding,
 * so invalidation, pending checks, the lifecycle owner and execution all handle this binding's
 * mDirtyFlags first and then pass on to the child.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPhotoFontBindingImpl extends ActivityPhotoFontBinding  {

    /**
     * Eight view slots: the root at 0, the include at 1 and the six id-mapped views at 2 to 7, so
     * 1 + 1 + 6 = 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    // 0x1: included top style changed, 0x2: everything invalidated
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{2131558724});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362148, 2);
        sViewsWithIds.put(2131362331, 3);
        sViewsWithIds.put(2131363720, 4);
        sViewsWithIds.put(2131362065, 5);
        sViewsWithIds.put(2131362324, 6);
        sViewsWithIds.put(2131363288, 7);
    }

    public ActivityPhotoFontBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            FrameLayout frameLayout, ItemTopStyleBinding topStyle, ImageView firstImage, ImageView secondImage,
            StkRecycleView recycleView, TextStickerView tvText) {
        super(bindingComponent, root, editText, frameLayout, topStyle, firstImage, secondImage, recycleView, tvText);
    }

    /**
     * Assigning 0x2 also clears any pending 0x1 bit. The child is invalidated next, and
     * requestRebind runs last so that the scheduled pass sees both bindings dirty.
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
     * Slot 0 is the included top style; any other slot returns false. Within it, only field id 0
     * sets bit 0x1 and reports a change.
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
     * No expressions bind views here, so the work is to clear the flags and then flush the
     * included top style.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
}
