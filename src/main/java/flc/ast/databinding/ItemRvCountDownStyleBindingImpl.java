/*
 * Implements the countdown row binding; nothing is bound by expression, so execution only clears flags.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRvCountDownStyleBindingImpl extends ItemRvCountDownStyleBinding {

    public long mDirtyFlags;

    public ItemRvCountDownStyleBindingImpl(DataBindingComponent bindingComponent, View root, View viewBg, TextView tvText) {
        super(bindingComponent, root, viewBg, tvText);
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
            return mDirtyFlags != 0;
        }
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
