// Stand-in for the image-zoom library's DisplayType: how ImageViewTouch places its bitmap.
package zoom;

public enum DisplayType { NONE, FIT_TO_SCREEN }
