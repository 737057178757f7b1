/*
 * Stand-in for SmartRefreshLayout's R.styleable (obfuscated names): c = classic footer attributes,
 * d = classic header attributes. Library resources merge into the app's, so these are flc.ast.R's.
 */
package com.scwang.smartrefresh.layout;

public final class R$styleable {
    public static final int[] c = flc.ast.R.styleable.SrlClassicsFooter;
    public static final int[] d = flc.ast.R.styleable.SrlClassicsHeader;
}
