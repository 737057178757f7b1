/*
 * Concrete binding with no variables, expressions or includes, so its lifecycle methods only track
 * a single full-rebind flag that executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCreateRecordBindingImpl extends ActivityCreateRecordBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to slots 1 to 4 for lookup when the views are bound; slot 0 is left
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.call_recorder_tv, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.screen_recorder_tv, 4);
    }

    public ActivityCreateRecordBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout container,
            StkRecycleView recycler, TextView firstText, TextView secondText) {
        super(bindingComponent, root, container, recycler, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Invalidation just marks a full rebind and asks the framework to schedule it;
                // nothing here depends on the flag's value beyond it being non-zero.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    public long mDirtyFlags;
}
