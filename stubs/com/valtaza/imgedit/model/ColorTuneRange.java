// Stand-in for valtaza imgedit's ColorTuneRange: value ranges of the colour tuning sliders.
package com.valtaza.imgedit.model;

public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f), CONTRAST(-1f, 1f), SATURATION(0f, 2f);

    private final float min, max;

    ColorTuneRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public float getMin() { return min; }

    public float getRange() { return max - min; }
}
