/*
 * Stand-in for utilcode's ToastUtils.SystemToast (obfuscated name S_2): shows through the
 * platform toast queue.
 */
package com.blankj.utilcode.util;

public final class S_2 extends O_2 {
    public S_2(T_2 utils) {
        super(utils);
    }

    @Override
    public void d() {
        a.show();
    }
}
