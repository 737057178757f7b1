/*
 * Stand-in for SmartRefreshLayout's R.styleable: the classic footer and header attributes. Library
 * resources merge into the app's, so these are flc.ast.R's.
 */
package com.scwang.smartrefresh.layout;

public final class R$styleable {
    public static final int[] SrlClassicsFooter = flc.ast.R.styleable.SrlClassicsFooter;
    public static final int[] SrlClassicsHeader = flc.ast.R.styleable.SrlClassicsHeader;
}
