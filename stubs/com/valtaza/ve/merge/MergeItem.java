/* Stand-in for the video editing library's MergeItem: one row of a merge list, with its kind. */
package com.valtaza.ve.merge;

public class MergeItem {
    public final MergeItemType type;

    public MergeItem(MergeItemType type) {
        this.type = type;
    }

    public MergeItemType getType() {
        return type;
    }
}
