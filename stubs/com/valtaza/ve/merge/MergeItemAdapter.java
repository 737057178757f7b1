/*
 * Stand-in for the video editing library's MergeItemAdapter: the merge list (video, swap and add
 * rows as plain text rows). Row taps go through app.merge.ItemClickListener mode 1 to
 * selectListener / actionListener; selectedPosition marks the chosen video.
 */
package com.valtaza.ve.merge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.merge.ItemClickListener;

public class MergeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface IActionListener {
        void onSwap(int from, int to);

        void onAddVideo(int position);

        void onDelVideo(int position);
    }

    public interface ISelectListener {
        void onSelVideo(VideoItem item);
    }

    public List<MergeItem> items = new ArrayList<>();
    public int selectedPosition = -1;
    public IActionListener actionListener;
    public ISelectListener selectListener;

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        if (viewType == MergeItemType.SWAP.ordinal()) return new SwapViewHolder(row);
        if (viewType == MergeItemType.ADD.ordinal()) return new AddViewHolder(row);
        return new VideoViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MergeItem item = items.get(position);
        TextView row = (TextView) holder.itemView;
        if (item instanceof VideoItem) {
            row.setText(((VideoItem) item).path);
            row.setSelected(position == selectedPosition);
        } else {
            row.setText(item.getType() == MergeItemType.SWAP ? "<->" : "+");
        }
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder, position, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public VideoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SwapViewHolder extends RecyclerView.ViewHolder {
        public SwapViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(View itemView) {
            super(itemView);
        }
    }
}
