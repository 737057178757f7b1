/* Stand-in for the media player's utilities (obfuscated name C_2): ceiling search in sorted times. */
package W0;

public class C_2 {
    /** Index of the first value greater than key (or equal, when inclusive); the length when none. */
    public static int b(long[] array, long key, boolean inclusive) {
        int index = 0;
        while (index < array.length && (array[index] < key || (!inclusive && array[index] == key))) index++;
        return index;
    }
}
