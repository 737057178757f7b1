/*
 * Stand-in for utilcode's ObjectUtils: the empty check for collections.
 */
package com.blankj.utilcode.util;

import java.util.Collection;

public final class ObjectUtils {
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }
}
