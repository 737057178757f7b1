/*
 * Concrete binding for a layout with ten linear layouts and two relative layouts, and no variables
 * or observed fields. The constructor hands all twelve views, in order, to the base class. After
 * that the class only manages a dirty flag: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it without writing any view, and hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentToolBindingImpl extends FragmentToolBinding {

    /**
     * Thirteen view ids, each mapped to a distinct index from 1 to 13. The indices follow the
     * order of the put calls, not the numeric order of the keys.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363073, 1);
        sViewsWithIds.put(2131363267, 2);
        sViewsWithIds.put(2131363084, 3);
        sViewsWithIds.put(2131363072, 4);
        sViewsWithIds.put(2131363076, 5);
        sViewsWithIds.put(2131363078, 6);
        sViewsWithIds.put(2131363083, 7);
        sViewsWithIds.put(2131363089, 8);
        sViewsWithIds.put(2131363091, 9);
        sViewsWithIds.put(2131363090, 10);
        sViewsWithIds.put(2131363092, 11);
        sViewsWithIds.put(2131363088, 12);
        sViewsWithIds.put(2131363269, 13);
    }
    public long mDirtyFlags;

    /**
     * Twelve views of only two container types are passed by position, so a swapped pair still
     * compiles. Keep this order in step with the superclass constructor.
     */
    public FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout llClipAudio, LinearLayout llConvert, LinearLayout llDelAudio, LinearLayout llExtractAudio, LinearLayout llExtractFrame, LinearLayout llExtractVoice, LinearLayout llMute, LinearLayout llReplace, LinearLayout llReplaceAudio, LinearLayout llVolume, StkRelativeLayout flAdView, StkRelativeLayout flVideoContainer) {
        super(bindingComponent, root, llClipAudio, llConvert, llDelAudio, llExtractAudio, llExtractFrame, llExtractVoice, llMute, llReplace, llReplaceAudio, llVolume, flAdView, flVideoContainer);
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
