/*
 * Stand-in for androidx.databinding's ViewDataBinding: the base of the generated-style binding
 * classes. Holds the root view, the lifecycle owner and schedules executeBindings on the main
 * thread after requestRebind. Nested IncludedLayouts records which layouts a binding includes.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {

    private final View mRoot;
    private final Object mBindingComponent;
    private LifecycleOwner mLifecycleOwner;
    private boolean mRebindPending;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        if (root != null) root.setTag(R_TAG_BINDING, this);
    }

    /** Key under which the root view keeps its binding (DataBindingUtil.getBinding reads it). */
    static final int R_TAG_BINDING = 0x7f7f0001;

    public View getRoot() {
        return mRoot;
    }

    public Object getBindingComponent() {
        return mBindingComponent;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Schedules one executePendingBindings on the main thread; repeated requests coalesce. */
    protected void requestRebind() {
        synchronized (this) {
            if (mRebindPending) return;
            mRebindPending = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (ViewDataBinding.this) {
                mRebindPending = false;
            }
            executePendingBindings();
        });
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    public void unbind() {
        if (mRoot != null) mRoot.setTag(R_TAG_BINDING, null);
    }

    /* Defaults for bindings whose layout binds no expressions: only a dirty flag is kept. */
    private boolean mDirty;

    protected void executeBindings() {
        mDirty = false;
    }

    public boolean hasPendingBindings() {
        return mDirty;
    }

    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    /** Which layouts (by name and id) are included at which view slot, per parent index. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
