/*
 * Gives each RecyclerView item a bottom gap of i_2.j(10.0F) pixels, except items in the last group
 * of three positions, and sets no other offsets.
 */
package audio.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.i_2;

public final class GridItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        final int bottomGap = i_2.j(10.0F);

        final int itemIndex = parent.getChildAdapterPosition(view);
        final int itemCount = parent.getAdapter().getItemCount();

        final int left = 0;
        final int top = 0;
        final int right = 0;
        // Positions are grouped by threes. With 7 items, position 6 gives 6/3 = 2, which equals
        // 7/3 = 2, so it gets 0. Position 3 gives 3/3 = 1 and gets the gap.
        final int bottom = (itemIndex / 3 == itemCount / 3) ? 0 : bottomGap;

        outRect.set(left, top, right, bottom);
    }
}
