/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (UNFINISHED: only the type so far;
 * list, item/child click members still to be added from the callers).
 */
package com.chad.library.adapter.base;

public abstract class BaseQuickAdapter<T, VH> {
}
