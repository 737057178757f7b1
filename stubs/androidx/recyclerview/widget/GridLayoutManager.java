/* Stand-in for androidx's GridLayoutManager: a vertical list for the RecyclerView stand-in. */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
    }
}
