/*
 * Stand-in for SmartRefreshLayout's classic refresh header: title, arrow,
 * progress and a "last update" time kept per host in SharedPreferences t under key q.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.ClassicsBase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.DateFormat;
import java.util.Date;

public class ClassicsHeader extends ClassicsBase {
    /** Preference key of the last update time. */
    public String q;
    /** Last update text view. */
    public TextView s;
    public SharedPreferences t;
    public DateFormat u;
    /** Show the last update time. */
    public boolean v;
    /** Titles: pulling, refreshing, loading, release, finish, failed, update format, secondary. */
    public String w, x, y, z, A, B, C, D;

    public ClassicsHeader(Context context) {
        super(context);
    }

    /** Accent colour. */
    public ClassicsHeader k(int color) {
        accent(color);
        if (s != null) s.setTextColor(color & 0x00ffffff | 0xcc000000);
        return this;
    }

    /** Sets (and stores) the last update time. */
    public ClassicsHeader l(Date date) {
        if (u != null && s != null) s.setText(u.format(date));
        if (t != null && q != null && !isInEditMode()) t.edit().putLong(q, date.getTime()).apply();
        return this;
    }

    @Override
    protected String title(int state, boolean success) {
        switch (state) {
            case SmartRefreshLayout.STATE_REFRESHING: return x;
            case SmartRefreshLayout.STATE_LOADING: return y;
            case SmartRefreshLayout.STATE_FINISH: return success ? A : B;
            default: return w;
        }
    }
}
