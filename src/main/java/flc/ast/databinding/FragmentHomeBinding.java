/*
 * Binding of fragment_home: the capture buttons (long-shot toggle, record, long screenshot), the
 * merge and My works entries, settings, the folder tabs (rvList), the saved captures of the
 * selected folder (folderListView) and the empty text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Concrete class, so it can be built directly from its twelve views without a separate
 * implementation.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    public final TextView emptyView;
    public final StkRecycleView folderListView;
    public final ImageView ivRecord;
    public final ImageView ivSetting;
    public final ImageView ivToggle;
    public final ImageView longShotView;
    public final StkRecycleView rvList;
    public final TextView tvCoverMerge;
    public final TextView tvFreeMerge;
    public final TextView tvLongMerge;
    public final TextView tvMyWorks;
    /**
     * Declared after tvMyWorks, breaking the alphabetical order the other fields follow; it is
     * also the last constructor argument.
     */
    public final TextView tvCollect;

    /**
     * Parameters match the field order. folderListView (second view) and rvList (seventh) are both
     * StkRecycleView, and the five trailing TextViews share one type, so any misplaced argument
     * compiles silently.
     */
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, TextView emptyView,
            StkRecycleView folderListView, ImageView ivRecord, ImageView ivSetting, ImageView ivToggle,
            ImageView longShotView, StkRecycleView rvList, TextView tvCoverMerge, TextView tvFreeMerge,
            TextView tvLongMerge, TextView tvMyWorks, TextView tvCollect) {
        // 0 observed local fields, so this binding registers no change tracking of its own.
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.folderListView = folderListView;
        this.ivRecord = ivRecord;
        this.ivSetting = ivSetting;
        this.ivToggle = ivToggle;
        this.longShotView = longShotView;
        this.rvList = rvList;
        this.tvCoverMerge = tvCoverMerge;
        this.tvFreeMerge = tvFreeMerge;
        this.tvLongMerge = tvLongMerge;
        this.tvMyWorks = tvMyWorks;
        this.tvCollect = tvCollect;
    }
}
