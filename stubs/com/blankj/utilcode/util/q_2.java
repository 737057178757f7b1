/*
 * Stand-in for utilcode's PermissionUtils "should request" callback (obfuscated name q_2): told
 * whether the permission request should go ahead.
 */
package com.blankj.utilcode.util;

public interface q_2 {
    void onResult(boolean granted);
}
