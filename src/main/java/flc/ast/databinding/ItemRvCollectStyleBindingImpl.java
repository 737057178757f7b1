/*
 * Concrete binding for item_rv_collect_style: one rounded thumbnail, no variables or observed
 * fields; mDirtyFlags only tracks invalidateAll until executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemRvCollectStyleBindingImpl extends ItemRvCollectStyleBinding {
    public long mDirtyFlags;

    public ItemRvCollectStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImageView) {
        super(bindingComponent, root, roundImageView);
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
