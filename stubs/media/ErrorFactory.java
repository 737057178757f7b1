/* Stand-in for ExoPlayer's ParserException factory: wraps a cause in an IOException. */
package media;
public final class ErrorFactory {
    public static java.io.IOException create(String message, Throwable cause) { return new java.io.IOException(message, cause); }
}
