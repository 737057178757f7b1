/*
 * Stand-in for a utilcode internal Runnable (obfuscated name b); kind 1 cancels the toast that is
 * on screen before a new one is shown.
 */
package com.blankj.utilcode.util;

public final class b implements Runnable {
    private final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && T_2.c != null) {
            O_2 t = T_2.c.get();
            if (t != null) t.a();
            T_2.c = null;
        }
    }
}
