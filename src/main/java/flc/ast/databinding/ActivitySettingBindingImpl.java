/*
 * Implements the settings screen binding; nothing is bound by expression, so execution only clears flags.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    public long mDirtyFlags;

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, TextView countDownText,
            TextView resolutionText, TextView qualityText, TextView muteText, TextView landscapeText) {
        super(bindingComponent, root, ivBack, countDownText, resolutionText, qualityText, muteText, landscapeText);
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
