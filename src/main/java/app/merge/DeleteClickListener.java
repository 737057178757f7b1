/*
 * Click handler for a merge list's delete button. It forwards its row position to the delete
 * listener of one of two adapter types, chosen by mode.
 */
package app.merge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.adapter.MergeItemAdapter;

import stark.common.basic.utils.FastClickUtil;

public final class DeleteClickListener implements View.OnClickListener {

    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * The third argument picks the adapter type: 0 expects flc.ast.adapter.MergeItemAdapter, any
     * other value the com.valtaza.ve.merge one. A mismatch fails on the cast in onClick.
     */
    public DeleteClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MergeItemAdapter mergeItemAdapter = (MergeItemAdapter) this.adapter;
                // The click does nothing when FastClickUtil.isFastClick() returns true or no
                // listener is set. The position used is the one captured at construction.
                if (!FastClickUtil.isFastClick() && mergeItemAdapter.mergerActivity != null) {
                    mergeItemAdapter.mergerActivity.onDelVideo(this.position);
                    return;
                }
                return;
            default:
                com.valtaza.ve.merge.MergeItemAdapter veMergeAdapter = (com.valtaza.ve.merge.MergeItemAdapter) this.adapter;
                if (!FastClickUtil.isFastClick() && veMergeAdapter.actionListener != null) {
                    veMergeAdapter.actionListener.onDelVideo(this.position);
                    return;
                }
                return;
        }
    }
}
