/*
 * Host fix, test scope only: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in
 * its method signatures, and the SDK 35 android-all jar does not have it, so
 * android.app.WallpaperManager cannot even load under the host without it. Never instantiated.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
