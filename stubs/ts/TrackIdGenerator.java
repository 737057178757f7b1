/* Stand-in for the media library's track id generator. */
package ts;

public class TrackIdGenerator {
}
