/*
 * Table mapping binding id 0 to the name "_all".
 */
package com.valtaza.screenshot;

import android.util.SparseArray;

public abstract class ScreenShotBindingKeys {
    public static final SparseArray bindingKeys = new SparseArray(1);

    static {
        bindingKeys.put(0, "_all");
    }
}
