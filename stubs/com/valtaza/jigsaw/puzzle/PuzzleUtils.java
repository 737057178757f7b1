/*
 * Stand-in for the jigsaw library's PuzzleUtils: builds layouts by type (0 slant, 1 straight),
 * piece count and theme, and lists every layout offered for a piece count (slant ones up to 3).
 */
package com.valtaza.jigsaw.puzzle;

import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public final class PuzzleUtils {

    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 0 ? new NumberSlantLayout(count, theme) : new NumberStraightLayout(count, theme);
    }

    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> list = new ArrayList<>();
        if (count <= 3) {
            for (int t = 0; t < NumberSlantLayout.THEME_COUNT; t++) list.add(new NumberSlantLayout(count, t));
        }
        for (int t = 0; t < NumberStraightLayout.THEME_COUNT; t++) list.add(new NumberStraightLayout(count, t));
        return list;
    }
}
