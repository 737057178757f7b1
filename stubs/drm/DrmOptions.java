/* Stand-in for ExoPlayer's DRM configuration. */
package drm;
public class DrmOptions {
}
