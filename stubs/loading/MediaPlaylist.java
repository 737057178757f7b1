/* Stand-in for the media library's HLS media playlist. */
package loading;

public class MediaPlaylist {
}
