/*
 * Stand-in for SmartRefreshLayout's classic load-more footer: title, arrow and progress; shows "no
 * more data" after the last page.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics {
    /** Titles: pulling, release, loading, refreshing, finish, failed, nothing. */
    public String mTextPulling, mTextRelease, mTextLoading, mTextRefreshing, mTextFinish, mTextFailed,
            mTextNothing;
    /** No more data shown. */
    public boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        super(context);
    }

    /** Accent colour. */
    public ClassicsFooter setAccentColor(int color) {
        accent(color);
        return this;
    }

    @Override
    protected String title(int state, boolean success) {
        mNoMoreData = state == SmartRefreshLayout.STATE_NOTHING;
        switch (state) {
            case SmartRefreshLayout.STATE_LOADING: return mTextLoading;
            case SmartRefreshLayout.STATE_REFRESHING: return mTextRefreshing;
            case SmartRefreshLayout.STATE_FINISH: return success ? mTextFinish : mTextFailed;
            case SmartRefreshLayout.STATE_NOTHING: return mTextNothing;
            default: return mTextPulling;
        }
    }
}
