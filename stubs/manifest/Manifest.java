/* Stand-in for ExoPlayer's parsed manifest: root tag and attributes. */
package manifest;
public class Manifest {
    public final String uri;
    public String rootTag;
    public final java.util.Map<String, String> attributes = new java.util.HashMap<>();
    public Manifest(String uri) { this.uri = uri; }
}
