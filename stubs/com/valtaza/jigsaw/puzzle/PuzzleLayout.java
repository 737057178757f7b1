/*
 * Stand-in for the jigsaw library's PuzzleLayout: how a square is split into pieces. Each area is a
 * polygon in unit coordinates (x and y from 0 to 1), listed as x0, y0, x1, y1, ...
 */
package com.valtaza.jigsaw.puzzle;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {
    protected final List<float[]> areas = new ArrayList<>();

    public List<float[]> getAreas() {
        return areas;
    }

    /** Adds a rectangle area (unit coordinates). */
    protected void addRect(float l, float t, float r, float b) {
        areas.add(new float[]{l, t, r, t, r, b, l, b});
    }

    /** The area's outline scaled to a w x h box. */
    public static Path path(float[] area, float w, float h) {
        Path p = new Path();
        p.moveTo(area[0] * w, area[1] * h);
        for (int i = 2; i < area.length; i += 2) p.lineTo(area[i] * w, area[i + 1] * h);
        p.close();
        return p;
    }

    /** The area's bounding box scaled to a w x h box. */
    public static RectF bounds(float[] area, float w, float h) {
        RectF r = new RectF(area[0] * w, area[1] * h, area[0] * w, area[1] * h);
        for (int i = 2; i < area.length; i += 2) r.union(area[i] * w, area[i + 1] * h);
        return r;
    }
}
