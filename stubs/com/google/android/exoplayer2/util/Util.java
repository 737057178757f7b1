/* Stand-in for ExoPlayer's Util: ceiling search in sorted times. */
package com.google.android.exoplayer2.util;

public class Util {
    /** Index of the first value greater than key (or equal, when inclusive); the length when none. */
    public static int binarySearchCeil(long[] array, long key, boolean inclusive) {
        return util.MediaUtil.binarySearchCeil(array, key, inclusive);
    }
}
