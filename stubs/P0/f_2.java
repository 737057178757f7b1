/*
 * Stand-in for the TTML decoder's node (obfuscated name f_2): a timed element with text or an image
 * reference, its region (h) and children; it lists its event times and what is shown at a time.
 */
package P0;

import android.text.SpannableStringBuilder;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import I0.a_2;

public class f_2 {
    public String h = "";
    public long start = -1, end = -1;
    public String text, imageId;
    public final List<f_2> children = new ArrayList<>();

    boolean activeAt(long timeUs) {
        return (start == -1 || start <= timeUs) && (end == -1 || timeUs < end);
    }

    public void d(TreeSet<Long> out, boolean descendsP) {
        if (start != -1) out.add(start);
        if (end != -1) out.add(end);
        for (f_2 child : children) child.d(out, descendsP);
    }

    /** Image references active at the time, as (region, image id). */
    public void g(long timeUs, String regionId, List<Pair<String, String>> out) {
        if (!activeAt(timeUs)) return;
        String region = h.isEmpty() ? regionId : h;
        if (imageId != null) out.add(new Pair<>(region, imageId));
        for (f_2 child : children) child.g(timeUs, region, out);
    }

    /** Text active at the time, appended to its region's cue builder. */
    public void i(long timeUs, boolean descendsP, String regionId, Map<String, a_2> out) {
        if (!activeAt(timeUs)) return;
        String region = h.isEmpty() ? regionId : h;
        if (text != null) {
            a_2 builder = out.get(region);
            if (builder == null) {
                builder = new a_2();
                builder.a = new SpannableStringBuilder();
                out.put(region, builder);
            }
            ((SpannableStringBuilder) builder.a).append(text);
        }
        for (f_2 child : children) child.i(timeUs, descendsP, region, out);
    }

    /** Styles are not applied by this stand-in. */
    public void h(long timeUs, Map styles, Map regions, String regionId, Map out) {
    }
}
