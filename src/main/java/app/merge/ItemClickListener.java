/*
 * Click handler for merge list rows. Depending on the row's holder type, it selects a video, swaps
 * the clips on either side of a swap row, or asks to add a video at that row. The mode argument
 * picks between two adapter types with the same row kinds. Each branch reads and writes that
 * adapter's selection state before notifying it.
 */
package app.merge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.ve.merge.VideoItem;

import flc.ast.adapter.MergeItemAdapter;

import stark.common.basic.utils.FastClickUtil;

public final class ItemClickListener implements View.OnClickListener {

    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    /**
     * Any mode other than 0 casts the adapter to com.valtaza.ve.merge.MergeItemAdapter. The position
     * is fixed when the listener is created.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MergeItemAdapter mergeItemAdapter = (MergeItemAdapter) adapter;
                if (!FastClickUtil.isFastClick()) {
                    if (this.holder instanceof MergeItemAdapter.VideoViewHolder) {
                        // notify is taken before selectedPosition changes, so the list is redrawn
                        // only when the selection moves. Here the new selection is the holder's
                        // current adapter position, while the item lookup still uses the captured
                        // position.
                        boolean notify = mergeItemAdapter.selectedPosition != this.position;
                        mergeItemAdapter.selectedPosition = this.holder.getAdapterPosition();
                        if (mergeItemAdapter.mergerActivityAlt != null) {
                            mergeItemAdapter.mergerActivityAlt.onSelVideo((com.valtaza.ve.merge.VideoMergeItem) mergeItemAdapter.items.get(this.position), this.holder.itemView, mergeItemAdapter.selectedPosition);
                        }
                        if (notify)
                            mergeItemAdapter.notifyDataSetChanged();
                    } else if (this.holder instanceof MergeItemAdapter.SwapViewHolder) {
                        // A swap row sits between two clips, so its neighbours are swapped: a swap
                        // row at position 3 calls onSwap(2, 4). Position 1 is skipped.
                        if (this.position != 1 && mergeItemAdapter.mergerActivity != null) {
                            mergeItemAdapter.mergerActivity.onSwap(this.position - 1, this.position + 1);
                        }
                    } else if (this.holder instanceof MergeItemAdapter.AddViewHolder && mergeItemAdapter.mergerActivity != null) {
                        mergeItemAdapter.mergerActivity.onAddVideo(this.position);
                    }
                }
                return;
            default:
                com.valtaza.ve.merge.MergeItemAdapter veMergeAdapter = (com.valtaza.ve.merge.MergeItemAdapter) adapter;
                if (!FastClickUtil.isFastClick()) {
                    if (this.holder instanceof com.valtaza.ve.merge.MergeItemAdapter.VideoViewHolder) {
                        boolean notify = veMergeAdapter.selectedPosition != this.position;
                        // Unlike mode 0, the selection is set from the captured position, and the
                        // listener gets only the item.
                        veMergeAdapter.selectedPosition = this.position;
                        if (veMergeAdapter.selectListener != null) {
                            veMergeAdapter.selectListener.onSelVideo((VideoItem) veMergeAdapter.items.get(this.position));
                        }
                        if (notify)
                            veMergeAdapter.notifyDataSetChanged();
                    } else if (this.holder instanceof com.valtaza.ve.merge.MergeItemAdapter.SwapViewHolder) {
                        if (this.position != 1 && veMergeAdapter.actionListener != null) {
                            veMergeAdapter.actionListener.onSwap(this.position - 1, this.position + 1);
                        }
                    } else if (this.holder instanceof com.valtaza.ve.merge.MergeItemAdapter.AddViewHolder && veMergeAdapter.actionListener != null) {
                        veMergeAdapter.actionListener.onAddVideo(this.position);
                    }
                }
                return;
        }
    }
}
