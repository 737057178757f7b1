/* Stand-in for the media library's utilities: SDK level, empty bytes, handlers and binary searches. */
package util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class MediaUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** A handler on the current looper, or the main one when this thread has none. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    /** Index of the first value greater than key (or equal, when inclusive). */
    public static int binarySearchCeil(long[] array, long key, boolean inclusive) {
        int index = 0;
        while (index < array.length && (array[index] < key || (!inclusive && array[index] == key))) index++;
        return index;
    }

    /** Index of the last value not greater than key, or -1; this stand-in counts an equal value whatever inclusive says. */
    public static int binarySearchFloor(long[] array, long key, boolean inclusive) {
        int index = -1;
        while (index + 1 < array.length && array[index + 1] <= key) index++;
        return index;
    }

    public static <T extends Comparable<? super T>> int binarySearchFloorInList(List<? extends Comparable<? super T>> list, T key, boolean inclusive) {
        int index = Collections.binarySearch(list, key);
        if (index < 0) return -(index + 2);
        while (index + 1 < list.size() && list.get(index + 1).compareTo(key) == 0) index++;
        return index;
    }
}
