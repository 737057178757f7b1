/* Stand-in for the media library's HLS main (multivariant) playlist. */
package loading;

public class MainPlaylist {
}
