/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): a vertical container holding a refresh
 * header (setRefreshHeader), the content and a load-more footer (setRefreshFooter). autoRefresh() starts a refresh and calls the
 * refresh listener; autoLoadMore() (the user's pull-up) calls the load-more listener when load
 * more is enabled and there is more data. finishRefresh / finishLoadMore end those states and
 * show the result in the header and footer. Only the members the app calls, no gestures or animation.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import flc.ast.fragment.WallpaperLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout {
    public static final int STATE_NONE = 0, STATE_REFRESHING = 1, STATE_LOADING = 2, STATE_FINISH = 3,
            STATE_NOTHING = 4;

    /** Refresh listener. */
    public OnRefreshListener mRefreshListener;
    /** Load-more listener. */
    public WallpaperLoadMoreListener mLoadMoreListener;
    /** Load more enabled. */
    public boolean mEnableLoadMore;
    /** Load more enabled / disabled by hand (a listener then no longer switches it on). */
    public boolean mManualLoadMore;

    private InternalClassics mHeader;
    private InternalClassics mFooter;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Sets the refresh header. */
    public SmartRefreshLayout setRefreshHeader(InternalClassics header) {
        if (mHeader != null) removeView(mHeader);
        mHeader = header;
        header.mRefreshKernel = this;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Sets the load-more footer. */
    public SmartRefreshLayout setRefreshFooter(InternalClassics footer) {
        if (mFooter != null) removeView(mFooter);
        mFooter = footer;
        footer.mRefreshKernel = this;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Kernel call of header/footer: paints the component's background. */
    public void requestDrawBackgroundFor(View component, int color) {
        component.setBackgroundColor(color);
    }

    /** Starts a refresh (as if pulled down): the header shows refreshing and the refresh listener is called. */
    public boolean autoRefresh() {
        mRefreshing = true;
        mNoMoreData = false;
        show(mHeader, STATE_REFRESHING, true);
        show(mFooter, STATE_NONE, true);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        else finishRefresh(true);
        return true;
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        mRefreshing = false;
        show(mHeader, STATE_FINISH, success);
        if (success && mHeader instanceof ClassicsHeader) ((ClassicsHeader) mHeader).setLastUpdateTime(new java.util.Date());
        return this;
    }

    /** Pull-up at the end of the content: loads more when enabled and not at the last page. */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mLoading || mRefreshing || mNoMoreData) return false;
        mLoading = true;
        show(mFooter, STATE_LOADING, true);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        else finishLoadMore(2000, true, false);
        return true;
    }

    /** Ends loading after delay ms; noMoreData marks the last page (no further load more). */
    public SmartRefreshLayout finishLoadMore(int delay, boolean success, boolean noMoreData) {
        Runnable end = () -> {
            mLoading = false;
            mNoMoreData = noMoreData;
            show(mFooter, noMoreData ? STATE_NOTHING : STATE_FINISH, success);
        };
        if (delay > 0) postDelayed(end, delay);
        else end.run();
        return this;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public boolean isNoMoreData() {
        return mNoMoreData;
    }

    private static void show(InternalClassics part, int state, boolean success) {
        if (part != null) part.onStateChanged(state, success);
    }
}
