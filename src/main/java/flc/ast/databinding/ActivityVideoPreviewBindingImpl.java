/*
 * Binds a layout with an image view, a container, a text view and a video player, and has no
 * variables or observed fields. Its only state is a dirty flag: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. Because executeBindings writes no view, a rebind only resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding {

    /**
     * Each of the four view ids maps to its own index, from 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363514, 1);
        sViewsWithIds.put(2131362326, 2);
        sViewsWithIds.put(2131363267, 3);
        sViewsWithIds.put(2131363737, 4);
    }
    public long mDirtyFlags;

    public ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView, StkRelativeLayout container, TextView textView, StandardGSYVideoPlayer videoPlayer) {
        super(bindingComponent, root, imageView, container, textView, videoPlayer);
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
        // There are no observed fields, so every change report is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
