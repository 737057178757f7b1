/*
 * Recording resolution, as the length of the short side of the video in pixels.
 */
package com.valtaza.screenshot;

public enum ResolutionMode {
    RES_480P(480),
    RES_720P(720),
    RES_1080P(1080);

    public final int size;

    ResolutionMode(int size) {
        this.size = size;
    }
}
