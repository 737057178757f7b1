/*
 * Stand-in for androidx's RecyclerView: a LinearLayout that creates and binds one view per item of
 * its adapter whenever the adapter is set or reports a change. No recycling, no scrolling; the
 * layout manager picks the orientation and, for a grid, the span count: items stand in lines of
 * that many (rows of a vertical grid, columns of a horizontal one), each in an equal cell.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private Adapter mAdapter;
    private LayoutManager mLayoutManager;
    private final List<ItemDecoration> mDecorations = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        if (layoutManager instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layoutManager).getOrientation());
        }
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) mAdapter.mRecyclerView = null;
        mAdapter = adapter;
        if (adapter != null) adapter.mRecyclerView = this;
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        mDecorations.add(decoration);
        rebuild();
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = (ViewHolder) child.getTag(TAG_HOLDER);
        return holder == null ? -1 : holder.mPosition;
    }

    private static final int TAG_HOLDER = 0x7f7f0002;

    private int spanCount() {
        return mLayoutManager instanceof GridLayoutManager ? ((GridLayoutManager) mLayoutManager).getSpanCount() : 1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = getOrientation() == VERTICAL;
        int crossSpec = vertical ? widthSpec : heightSpec;
        if (spanCount() <= 1 || MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        int cross = MeasureSpec.getSize(crossSpec);
        int main = placeCells(cross, false);
        int mainSpec = vertical ? heightSpec : widthSpec;
        setMeasuredDimension(vertical ? cross : resolveSize(main, mainSpec), vertical ? resolveSize(main, mainSpec) : cross);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (spanCount() <= 1) {
            super.onLayout(changed, l, t, r, b);
        } else {
            placeCells(getOrientation() == VERTICAL ? r - l : b - t, true);
        }
    }

    /**
     * Splits the cross size into span equal cells and puts the items in lines of span cells one
     * after another: measures each item in its cell, or lays it out there. Returns the main size.
     */
    private int placeCells(int cross, boolean layout) {
        boolean vertical = getOrientation() == VERTICAL;
        int span = spanCount();
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int cell = Math.max(0, cross - crossStart - (vertical ? getPaddingRight() : getPaddingBottom())) / span;
        int lineStart = vertical ? getPaddingTop() : getPaddingLeft(), line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int before = vertical ? lp.leftMargin : lp.topMargin, after = vertical ? lp.rightMargin : lp.bottomMargin;
            int mainBefore = vertical ? lp.topMargin : lp.leftMargin, mainAfter = vertical ? lp.bottomMargin : lp.rightMargin;
            if (layout) {
                int c = crossStart + (i % span) * cell + before, m = lineStart + mainBefore;
                int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
                if (vertical) child.layout(c, m, c + w, m + h); else child.layout(m, c, m + w, c + h);
            } else {
                int cellSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), before + after,
                        vertical ? lp.width : lp.height);
                int freeSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        mainBefore + mainAfter, vertical ? lp.height : lp.width);
                child.measure(vertical ? cellSpec : freeSpec, vertical ? freeSpec : cellSpec);
            }
            line = Math.max(line, mainBefore + (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainAfter);
            if (i % span == span - 1 || i == getChildCount() - 1) {
                lineStart += line;
                line = 0;
            }
        }
        return lineStart + (vertical ? getPaddingBottom() : getPaddingRight());
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        if (mAdapter == null || mLayoutManager == null) return;
        State state = new State();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            ViewHolder holder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(i));
            holder.mPosition = i;
            holder.itemView.setTag(TAG_HOLDER, holder);
            mAdapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
            for (ItemDecoration decoration : mDecorations) {
                Rect offsets = new Rect();
                decoration.getItemOffsets(offsets, holder.itemView, this, state);
                // Each decoration overwrites the item view's own padding, so only the last
                // decoration's offsets remain. In androidx, the offsets of all decorations add up
                // as insets around the view, and the view's padding is left alone.
                holder.itemView.setPadding(offsets.left, offsets.top, offsets.right, offsets.bottom);
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) mRecyclerView.rebuild();
        }

        public final void notifyItemChanged(int position) {
            // Each notify call creates and binds every holder anew, so no holder keeps its state.
            // androidx rebinds or moves only the affected items.
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }

    public abstract static class LayoutManager {
    }
}
