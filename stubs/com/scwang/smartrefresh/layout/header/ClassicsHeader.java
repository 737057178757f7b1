/*
 * Stand-in for SmartRefreshLayout's classic refresh header: title, arrow, progress and a "last
 * update" time kept per host in SharedPreferences mShared under key KEY_LAST_UPDATE_TIME.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.DateFormat;
import java.util.Date;

public class ClassicsHeader extends InternalClassics {
    /** Preference key of the last update time. */
    public String KEY_LAST_UPDATE_TIME;
    /** Last update text view. */
    public TextView mLastUpdateText;
    public SharedPreferences mShared;
    public DateFormat mLastUpdateFormat;
    /** Show the last update time. */
    public boolean mEnableLastTime;
    /** Titles: pulling, refreshing, loading, release, finish, failed, update format, secondary. */
    public String mTextPulling, mTextRefreshing, mTextLoading, mTextRelease, mTextFinish, mTextFailed,
            mTextUpdate, mTextSecondary;

    public ClassicsHeader(Context context) {
        super(context);
    }

    /** Accent colour. */
    public ClassicsHeader setAccentColor(int color) {
        accent(color);
        if (mLastUpdateText != null) mLastUpdateText.setTextColor(color & 0x00ffffff | 0xcc000000);
        return this;
    }

    /** Sets (and stores) the last update time. */
    public ClassicsHeader setLastUpdateTime(Date date) {
        if (mLastUpdateFormat != null && mLastUpdateText != null) mLastUpdateText.setText(mLastUpdateFormat.format(date));
        if (mShared != null && KEY_LAST_UPDATE_TIME != null && !isInEditMode()) {
            mShared.edit().putLong(KEY_LAST_UPDATE_TIME, date.getTime()).apply();
        }
        return this;
    }

    @Override
    protected String title(int state, boolean success) {
        switch (state) {
            case SmartRefreshLayout.STATE_REFRESHING: return mTextRefreshing;
            case SmartRefreshLayout.STATE_LOADING: return mTextLoading;
            case SmartRefreshLayout.STATE_FINISH: return success ? mTextFinish : mTextFailed;
            default: return mTextPulling;
        }
    }
}
