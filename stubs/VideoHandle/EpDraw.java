/* Stand-in for the ffmpeg video editor library's EpDraw: a picture overlay placed on the video. */
package VideoHandle;

public class EpDraw {
    public final String picPath;
    public final int x, y, width, height;
    public final boolean animated;
    public double rotate;

    public EpDraw(String picPath, int x, int y, int width, int height, boolean animated) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.animated = animated;
    }

    public void setRotate(double rotate) {
        this.rotate = rotate;
    }
}
