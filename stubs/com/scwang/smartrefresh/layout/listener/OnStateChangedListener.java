/*
 * Stand-in for SmartRefreshLayout's OnStateChangedListener, here only a marker of a refresh component
 * (a header or footer).
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnStateChangedListener {
}
