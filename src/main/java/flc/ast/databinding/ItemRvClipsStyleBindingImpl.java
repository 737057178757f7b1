/*
 * Concrete binding for a layout with an image view, a linear layout and a text view, and no
 * variables. Its one state field, mDirtyFlags, is set to 1 by invalidateAll before the rebind
 * request. executeBindings clears it and writes no view, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRvClipsStyleBindingImpl extends ItemRvClipsStyleBinding {

    /**
     * Two view ids, mapped to indices 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362141, 1);
        sViewsWithIds.put(2131363539, 2);
    }
    public long mDirtyFlags;

    public ItemRvClipsStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imgClips, LinearLayout linearChoose, TextView tvClipsName) {
        super(bindingComponent, root, imgClips, linearChoose, tvClipsName);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this returns false for any localFieldId and never sets
        // the dirty flag.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
