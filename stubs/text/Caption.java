/* Stand-in for the media library's subtitle cue. */
package text;

public class Caption {
    public static final Caption EMPTY = new Caption("");
    public final CharSequence text;

    public Caption(CharSequence text) {
        this.text = text;
    }
}
