/*
 * Stand-in for the jigsaw library's NumberSlantLayout: pieces split by slanted lines. Theme 0 cuts
 * the square into columns whose dividers lean right, theme 1 into rows whose dividers lean down.
 */
package com.valtaza.jigsaw.puzzle.template.slant;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 2;
    private static final float LEAN = 0.1f;
    private final int theme;

    public NumberSlantLayout(int count, int theme) {
        this.theme = theme;
        for (int i = 0; i < count; i++) {
            // divider k runs from (k/n + lean) at one edge to (k/n - lean) at the other; outer edges stay straight
            float a0 = edge(i, count, LEAN), b0 = edge(i, count, -LEAN);
            float a1 = edge(i + 1, count, LEAN), b1 = edge(i + 1, count, -LEAN);
            if (theme == 1) {
                areas.add(new float[]{0, a0, 1, b0, 1, b1, 0, a1});
            } else {
                areas.add(new float[]{a0, 0, a1, 0, b1, 1, b0, 1});
            }
        }
    }

    private static float edge(int k, int n, float lean) {
        return k == 0 || k == n ? k / (float) n : k / (float) n + lean;
    }

    public int getTheme() {
        return theme;
    }
}
