/* Stand-in for SmartRefreshLayout's SpinnerStyle: ordinal = index in values, the known styles. */
package com.scwang.smartrefresh.layout.constant;

public final class SpinnerStyle {
    public static final SpinnerStyle[] values = {new SpinnerStyle(0), new SpinnerStyle(1), new SpinnerStyle(2), new SpinnerStyle(3), new SpinnerStyle(4)};
    public final int ordinal;

    private SpinnerStyle(int ordinal) {
        this.ordinal = ordinal;
    }
}
