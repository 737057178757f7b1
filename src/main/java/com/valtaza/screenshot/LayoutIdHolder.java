/*
 * Maps the tag "layout/activity_sst_def_show_ret_0" to the activity_sst_def_show_ret layout
 * resource id.
 */
package com.valtaza.screenshot;

import java.util.HashMap;

public abstract class LayoutIdHolder {
  public static final HashMap layoutIds;

  static {
    HashMap hashMap = new HashMap(1);
    layoutIds = hashMap;
    hashMap.put("layout/activity_sst_def_show_ret_0", Integer.valueOf(R.layout.activity_sst_def_show_ret));
  }
}
