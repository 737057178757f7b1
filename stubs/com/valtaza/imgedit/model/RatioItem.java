// Stand-in for valtaza imgedit's RatioItem: a crop preset (label, width/height ratio, icon; ratio -1 = free).
package com.valtaza.imgedit.model;

public class RatioItem {
    private final String text;
    private final float ratio;
    private final int icon;

    public RatioItem(String text, float ratio, int icon) {
        this.text = text;
        this.ratio = ratio;
        this.icon = icon;
    }

    public String getText() { return text; }

    public float getRatio() { return ratio; }

    public int getIcon() { return icon; }
}
