/* Stand-in for ExoPlayer's media prepare request: carries the source. */
package media;
public class PrepareRequest {
    public Object source;
}
