/* Stand-in for ExoPlayer's DataSource input stream: reads from a wrapped stream. */
package upstream;
public class DataSource extends java.io.InputStream {
    public final java.io.InputStream in;
    public DataSource(java.io.InputStream in) { this.in = in; }
    @Override public int read() throws java.io.IOException { return in.read(); }
    @Override public int read(byte[] b, int off, int len) throws java.io.IOException { return in.read(b, off, len); }
}
