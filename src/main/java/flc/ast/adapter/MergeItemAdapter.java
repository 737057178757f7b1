/*
 * A plain RecyclerView adapter for a merge list that mixes video entries with swap and add cells.
 * The layout for each row is picked from the ordinal of its MergeItem type. Video rows show a
 * thumbnail and a duration; the row at selectedPosition also shows the selected icon and a
 * highlighted frame. Item taps and taps on the selected icon are wrapped in ItemClickListener and
 * DeleteClickListener objects, which receive this adapter and the bound position. items and the
 * activity fields are public and are set from outside; a null list counts as empty.
 */
package flc.ast.adapter;

import app.merge.DeleteClickListener;
import app.merge.ItemClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.valtaza.ve.merge.MergeItem;
import com.valtaza.ve.merge.VideoItem;

import flc.ast.R;
import flc.ast.activity.video.VideoMergerActivity;

import java.util.List;

import stark.common.basic.utils.MediaUtil;

public class MergeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MergeItem> items;

    /**
     * -1 matches no position, so until it is changed every video row draws unselected with its
     * icon hidden.
     */
    public int selectedPosition = -1;


    public VideoMergerActivity mergerActivity;

    public VideoMergerActivity mergerActivityAlt;

    @Override
    public final int getItemViewType(int position) {
        // Using the ordinal ties view types to the order of the enum's constants. Reordering them
        // changes which layout onCreateViewHolder inflates.
        MergeItem item = items.get(position);
        return item.getType().ordinal();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only video rows get content bound; swap and add rows get nothing but the item click
        // listener below.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            // The delete listener sits on selectedIcon, which is visible only on the selected row.
            // It keeps the position as it was at bind time.
            videoViewHolder.selectedIcon.setOnClickListener(new DeleteClickListener(this, position, 0));
            // VideoViewHolder comes only from view type 2, so the item at this position is read as
            // a VideoItem.
            VideoItem videoItem = (VideoItem) items.get(position);
            Glide.with(videoViewHolder.thumbView).load(videoItem.path).into(videoViewHolder.thumbView);
            // The duration is read from the file on each bind and formatted with the "mm:ss"
            // pattern.
            String durationText = TimeUtils.millis2String((MediaUtil.getDuration(videoItem.path)), "mm:ss");
            videoViewHolder.durationView.setText(durationText);
            int selectedVisibility = selectedPosition == position ? View.VISIBLE : View.GONE;
            videoViewHolder.selectedIcon.setVisibility(selectedVisibility);
            // The remove mark's word shares its parent, so the parent shows and hides with it.
            ((View) videoViewHolder.selectedIcon.getParent()).setVisibility(selectedVisibility);
            if (selectedPosition == position) {
                videoViewHolder.frameView.setBackgroundResource(R.drawable.shape_frame1_c7153);
            } else {
                videoViewHolder.frameView.setBackgroundResource(R.drawable.shape_frame_c3a3);
            }
        }
        // Every row type, including swap and add cells, gets an ItemClickListener carrying its
        // holder and position.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder, position, 0));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view types are the ordinals of the merge item type: 2 = video, 0 = swap, otherwise add
        if (viewType == 2) {
            // Child views are looked up once here and kept on the holder, so binding does no
            // findViewById.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_merge_video, parent, false);
            VideoViewHolder videoViewHolder = new VideoViewHolder(itemView);
            videoViewHolder.thumbView = itemView.findViewById(R.id.iv_thumb);
            videoViewHolder.selectedIcon = itemView.findViewById(R.id.iv_selected);
            videoViewHolder.durationView = itemView.findViewById(R.id.tv_duration);
            videoViewHolder.frameView = itemView.findViewById(R.id.cl_bg);
            return videoViewHolder;
        } else if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_merge_swap, parent, false);
            return new SwapViewHolder(itemView);
        } else {
            // Any view type other than 2 or 0 falls through to the add layout.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_merge_add, parent, false);
            return new AddViewHolder(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        // With a null list the adapter reports zero rows instead of throwing.
        return (items != null) ? items.size() : 0;
    }

    /**
     * The fields are filled by onCreateViewHolder, not by the constructor. frameView is the cl_bg
     * view, used for the selection background.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView, selectedIcon, frameView;
        public TextView durationView;

        public VideoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Swap and add holders carry no views. Their only role is to give onBindViewHolder's
     * instanceof check a type other than VideoViewHolder.
     */
    public class SwapViewHolder extends RecyclerView.ViewHolder {

        public SwapViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {

        public AddViewHolder(View itemView) {
            super(itemView);
        }
    }
}
