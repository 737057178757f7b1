/*
 * Gives each RecyclerView item a bottom gap of SizeUtils.dp2px(10.0F) pixels, except items in the last group
 * of three positions, and sets no other offsets.
 */
package audio.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class GridItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        final int bottomGap = SizeUtils.dp2px(10.0F);

        final int itemIndex = parent.getChildAdapterPosition(view);
        final int itemCount = parent.getAdapter().getItemCount();

        final int left = 0;
        final int top = 0;
        final int right = 0;
        // Positions are grouped by threes; the row of the last item gets 0. With 6 items, position
        // 3 gives 3/3 = 1, which equals 5/3 = 1, so it gets 0. Position 2 gives 0 and gets the gap.
        final int bottom = (itemIndex / 3 == (itemCount - 1) / 3) ? 0 : bottomGap;

        outRect.set(left, top, right, bottom);
    }
}
