/* Stand-in for the media player's utilities (obfuscated name C_2): ceiling search in sorted times. */
package W0;

public class C_2 {
    /** Index of the first value greater than key (or equal, when inclusive); the length when none. */
    public static int b(long[] array, long key, boolean inclusive) {
        return util.MediaUtil.binarySearchCeil(array, key, inclusive);
    }
}
