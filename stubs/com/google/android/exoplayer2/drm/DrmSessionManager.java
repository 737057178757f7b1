/* Stand-in for ExoPlayer's DrmSessionManager. */
package com.google.android.exoplayer2.drm;
public class DrmSessionManager {
}
