/* Stand-in for the media player's cue builder (obfuscated name a_2): text and placement, built into a cue. */
package I0;

public class a_2 {
    public CharSequence a;
    public float e, h, k, l;
    public int f, g, j, p;

    public b a() {
        return new b(a, null, null, null, e, f, g, h, 0, j, k, l, 0f, false, 0, p, 0f);
    }
}
