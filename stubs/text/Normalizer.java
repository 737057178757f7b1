/* Stand-in for ExoPlayer's header name normalizer: lower-cases names. */
package text;
public final class Normalizer {
    public static String normalize(String s) { return s.toLowerCase(java.util.Locale.US); }
}
