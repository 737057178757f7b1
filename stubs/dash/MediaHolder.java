/* Stand-in for ExoPlayer's DashMediaSource (time offset holder): records a failed offset resolution. */
package dash;
public class MediaHolder {
    public boolean failed;
    public void setFailed(boolean failed) { this.failed = failed; }
}
