/*
 * Stand-in for the jigsaw library's NumberStraightLayout: pieces split by straight lines. Theme 0
 * is a grid (columns = ceil(sqrt(n))), theme 1 stacks the pieces top to bottom, theme 2 puts them
 * side by side.
 */
package com.valtaza.jigsaw.puzzle.template.straight;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {
    public static final int THEME_COUNT = 3;
    private final int theme;

    public NumberStraightLayout(int count, int theme) {
        this.theme = theme;
        if (theme == 1) {
            for (int i = 0; i < count; i++) addRect(0, i / (float) count, 1, (i + 1) / (float) count);
        } else if (theme == 2) {
            for (int i = 0; i < count; i++) addRect(i / (float) count, 0, (i + 1) / (float) count, 1);
        } else {
            int cols = (int) Math.ceil(Math.sqrt(count));
            int rows = (count + cols - 1) / cols;
            for (int i = 0; i < count; i++) {
                int row = i / cols;
                // the last row spreads its pieces over the full width
                int inRow = row == rows - 1 ? count - row * cols : cols;
                int col = i % cols;
                addRect(col / (float) inRow, row / (float) rows, (col + 1) / (float) inRow, (row + 1) / (float) rows);
            }
        }
    }

    public int getTheme() {
        return theme;
    }
}
