/*
 * Stand-in for utilcode's PermissionUtils.SimpleCallback (obfuscated name s).
 */
package com.blankj.utilcode.util;

public interface s {
    void onGranted();

    void onDenied();
}
