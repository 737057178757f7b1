/*
 * Concrete binding for a layout of six image views and three linear layouts, with no variables or
 * observed fields. It passes the nine views to the base class and tracks one dirty flag.
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it without changing
 * any view, and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {

    /**
     * Nine view ids, each mapped to a distinct index from 1 to 9. The order of the put calls does
     * not matter, because SparseIntArray keeps its keys sorted.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362331, 1);
        sViewsWithIds.put(2131362317, 2);
        sViewsWithIds.put(2131362348, 3);
        sViewsWithIds.put(2131363074, 4);
        sViewsWithIds.put(2131363085, 5);
        sViewsWithIds.put(2131362316, 6);
        sViewsWithIds.put(2131363075, 7);
        sViewsWithIds.put(2131362322, 8);
        sViewsWithIds.put(2131362332, 9);
    }
    public long mDirtyFlags;

    /**
     * The views go to the superclass in the order they arrive. Six of them share the type
     * ImageView, so the compiler cannot catch two swapped arguments.
     */
    public ActivityWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivCollect, ImageView ivExitLock, ImageView ivLock, ImageView ivSetWallpaper, ImageView ivWallpaper, LinearLayout ivShare, LinearLayout llCollect, LinearLayout llTools) {
        super(bindingComponent, root, ivBack, ivCollect, ivExitLock, ivLock, ivSetWallpaper, ivWallpaper, ivShare, llCollect, llTools);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
