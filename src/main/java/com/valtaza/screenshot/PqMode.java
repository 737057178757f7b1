/*
 * Recording picture quality, as a factor applied to the stored bitrate.
 */
package com.valtaza.screenshot;

public enum PqMode {
    SD(0.5f),
    HD(1f),
    FHD(2f);

    public final float factor;

    PqMode(float factor) {
        this.factor = factor;
    }
}
