/*
 * Binds the picture preview layout, where the root sits at slot 0 and four views found by id
 * follow. There are no includes and no observed fields. The only state is the single invalidation
 * bit in mDirtyFlags, which execution clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicPreviewBindingImpl extends ActivityPicPreviewBinding  {

    /**
     * The ids map to slots 1 to 4, leaving slot 0 for the root, five slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // 0x1: everything invalidated
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363514, 1);
        sViewsWithIds.put(2131362326, 2);
        sViewsWithIds.put(2131363267, 3);
        sViewsWithIds.put(2131362331, 4);
    }

    public ActivityPicPreviewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            PhotoView photoView, StkRelativeLayout relativeLayout, TextView textView) {
        super(bindingComponent, root, imageView, photoView, relativeLayout, textView);
    }

    /**
     * Marks the binding dirty and schedules a rebind. No child binding needs invalidating.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, since the base constructor registered zero observed fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, executing means only clearing the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
