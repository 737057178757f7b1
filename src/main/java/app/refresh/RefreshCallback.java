/*
 * Declares the callbacks a refresh header or footer gets while it is measured, dragged, started
 * and finished, plus the load-more and color settings.
 */
package app.refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

import flc.ast.fragment.RefreshHost;

public interface RefreshCallback extends OnStateChangedListener {
    /**
     * Both moving callbacks get a drag percent and a pixel offset. The footer form also gets
     * whether loading finished and the drag limit.
     */
    void onHeaderMoving(float percent, int offset, int height);

    void onHeaderStart(LayoutHolder layout, int offset, int height);

    int onLayoutMeasure(LayoutHolder layout, final boolean canAdd);

    void onRefreshFinish(SmartRefreshLayout refreshLayout, int offset, int height);

    void onFooterMoving(boolean isFinished, float percent, int offset, int footerHeight, int maxDragHeight);

    void onFooterStart(RefreshHost footer, int offset, int height);

    boolean isEnableLoadMore();

    void setPrimaryColors(int... colors);
}
