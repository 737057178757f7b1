/* Stand-in for the media library's transport stream extractor: section readers by pid, program count and mode. */
package ts;

import android.util.SparseArray;

public class TsReader {
    public final SparseArray<SectionReader> readers = new SparseArray<>();
    public int pmtCount;
    public int mode;
}
