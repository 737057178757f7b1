/*
 * Part of the video stand-ins (EpEditor, processor.MediaProcessor, the GSY player, the duration
 * reader): the plain video file they read and write in place of a real container, since no codec
 * runs here. UTF-8 text lines: "PLAINVIDEO <width> <height> <durationMs>", then "F <startMs> <label>"
 * per frame (a frame lasts until the next one or the end), then "D <x> <y> <w> <h> <picture>" per
 * picture overlay burnt in. Any other file is not a readable video (read returns null).
 */
package VideoHandle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class PlainVideo {
    public int width, height;
    public long duration;
    public final List<Long> times = new ArrayList<>();
    public final List<String> labels = new ArrayList<>();
    public final List<String> draws = new ArrayList<>();

    public static PlainVideo read(String path) {
        try {
            if (path == null || !new File(path).isFile()) return null;
            List<String> lines = Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8);
            String[] h = lines.isEmpty() ? new String[0] : lines.get(0).split(" ");
            if (h.length != 4 || !h[0].equals("PLAINVIDEO")) return null;
            PlainVideo v = new PlainVideo();
            v.width = Integer.parseInt(h[1]);
            v.height = Integer.parseInt(h[2]);
            v.duration = Long.parseLong(h[3]);
            for (String line : lines.subList(1, lines.size())) {
                if (line.startsWith("F ")) {
                    String[] f = line.split(" ", 3);
                    v.add(Long.parseLong(f[1]), f.length > 2 ? f[2] : "");
                } else if (line.startsWith("D ")) {
                    v.draws.add(line.substring(2));
                }
            }
            return v;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public void add(long time, String label) {
        times.add(time);
        labels.add(label);
    }

    /** End of frame i. */
    public long end(int i) {
        return i + 1 < times.size() ? times.get(i + 1) : duration;
    }

    public void write(String path) throws IOException {
        StringBuilder sb = new StringBuilder("PLAINVIDEO " + width + " " + height + " " + duration + "\n");
        for (int i = 0; i < times.size(); i++) sb.append("F ").append(times.get(i)).append(' ').append(labels.get(i)).append('\n');
        for (String d : draws) sb.append("D ").append(d).append('\n');
        File f = new File(path);
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        Files.write(f.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private PlainVideo empty(long newDuration) {
        PlainVideo v = new PlainVideo();
        v.width = width;
        v.height = height;
        v.duration = newDuration;
        v.draws.addAll(draws);
        return v;
    }

    /** The part [startMs, endMs), times starting again at 0. */
    public PlainVideo cut(long startMs, long endMs) {
        PlainVideo v = empty(endMs - startMs);
        for (int i = 0; i < times.size(); i++) {
            if (end(i) > startMs && times.get(i) < endMs) v.add(Math.max(times.get(i), startMs) - startMs, labels.get(i));
        }
        return v;
    }

    /** Played speed times faster: every time divided by speed. */
    public PlainVideo speed(float speed) {
        PlainVideo v = empty((long) (duration / speed));
        for (int i = 0; i < times.size(); i++) v.add((long) (times.get(i) / speed), labels.get(i));
        return v;
    }

    /** Frames in backward order. */
    public PlainVideo reverse() {
        PlainVideo v = empty(duration);
        for (int i = times.size() - 1; i >= 0; i--) v.add(duration - end(i), labels.get(i));
        return v;
    }

    /** The videos one after another; size and overlays of the first. */
    public static PlainVideo concat(List<PlainVideo> parts) {
        PlainVideo v = parts.get(0).empty(0);
        for (PlainVideo p : parts) {
            for (int i = 0; i < p.times.size(); i++) v.add(v.duration + p.times.get(i), p.labels.get(i));
            v.duration += p.duration;
        }
        return v;
    }
}
