/* Stand-in for the video editing library's MergeItemType: kinds of rows in a merge list (ordinal order: 0 swap, 1 add, 2 video). */
package com.valtaza.ve.merge;

public enum MergeItemType {
    SWAP, ADD, VIDEO
}
