/*
 * Stand-in for ExoPlayer's TTML node: a timed element with text or an image reference, its region
 * (regionId) and children; it lists its event times and what is shown at a time.
 */
package com.google.android.exoplayer2.text.ttml;

import android.text.SpannableStringBuilder;
import android.util.Pair;

import com.google.android.exoplayer2.text.Cue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class TtmlNode {
    public String regionId = "";
    public long start = -1, end = -1;
    public String text, imageId;
    public final List<TtmlNode> children = new ArrayList<>();

    boolean activeAt(long timeUs) {
        return (start == -1 || start <= timeUs) && (end == -1 || timeUs < end);
    }

    public void getEventTimes(TreeSet<Long> out, boolean descendsP) {
        if (start != -1) out.add(start);
        if (end != -1) out.add(end);
        for (TtmlNode child : children) child.getEventTimes(out, descendsP);
    }

    /** Image references active at the time, as (region, image id). */
    public void traverseForImage(long timeUs, String inheritedRegion, List<Pair<String, String>> out) {
        if (!activeAt(timeUs)) return;
        String region = regionId.isEmpty() ? inheritedRegion : regionId;
        if (imageId != null) out.add(new Pair<>(region, imageId));
        for (TtmlNode child : children) child.traverseForImage(timeUs, region, out);
    }

    /** Text active at the time, appended to its region's cue builder. */
    public void traverseForText(long timeUs, boolean descendsP, String inheritedRegion, Map<String, Cue.Builder> out) {
        if (!activeAt(timeUs)) return;
        String region = regionId.isEmpty() ? inheritedRegion : regionId;
        if (text != null) {
            Cue.Builder builder = out.get(region);
            if (builder == null) {
                builder = new Cue.Builder();
                builder.text = new SpannableStringBuilder();
                out.put(region, builder);
            }
            ((SpannableStringBuilder) builder.text).append(text);
        }
        for (TtmlNode child : children) child.traverseForText(timeUs, descendsP, region, out);
    }

    /** Styles are not applied by this stand-in. */
    public void traverseForStyle(long timeUs, Map styles, Map regions, String inheritedRegion, Map out) {
    }
}
