/* Stand-in for the TTML decoder's region (obfuscated name g_2): where a region's cues are placed. */
package P0;

public class g_2 {
    public float b, c, f, g, i;
    public int d, e, h, j;
}
