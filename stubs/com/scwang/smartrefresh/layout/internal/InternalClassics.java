/*
 * Stand-in for SmartRefreshLayout's InternalClassics, the common part of the classic header and
 * footer: an arrow, a spinning progress view and a title text in a RelativeLayout. Fields are public
 * because the app sets them directly.
 */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public abstract class InternalClassics extends RelativeLayout implements OnStateChangedListener {
    /** Title text. */
    public TextView mTitleText;
    /** Arrow and progress views. */
    public ImageView mArrowView, mProgressView;
    /** The refresh layout it is attached to (its kernel). */
    public SmartRefreshLayout mRefreshKernel;
    public ArrowDrawable mArrowDrawable;
    public ProgressDrawable mProgressDrawable;
    /** Whether a primary (background) colour is set, and that colour. */
    public boolean mSetPrimaryColor;
    public int mBackgroundColor;
    /** Time the finished state is shown, ms. */
    public int mFinishDuration = 500;
    public SpinnerStyle mSpinnerStyle = SpinnerStyle.values[0];

    public InternalClassics(Context context) {
        super(context);
    }

    /** Accent colour: title text and drawables. */
    protected void accent(int color) {
        if (mTitleText != null) mTitleText.setTextColor(color);
        if (mArrowDrawable != null) mArrowDrawable.setColor(color);
        if (mProgressDrawable != null) mProgressDrawable.setColor(color);
    }

    /** Shows the title for the state; progress spins while refreshing or loading. */
    public void onStateChanged(int state, boolean success) {
        String title = title(state, success);
        if (title != null && mTitleText != null) mTitleText.setText(title);
        boolean busy = state == SmartRefreshLayout.STATE_REFRESHING || state == SmartRefreshLayout.STATE_LOADING;
        if (mProgressView != null) mProgressView.setVisibility(busy ? View.VISIBLE : View.GONE);
        if (mArrowView != null) mArrowView.setVisibility(busy || state == SmartRefreshLayout.STATE_NOTHING ? View.GONE : View.VISIBLE);
    }

    protected abstract String title(int state, boolean success);
}
