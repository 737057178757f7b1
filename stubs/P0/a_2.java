/* Stand-in for the TTML decoder's marker span (obfuscated name a_2): text under it is removed from a cue. */
package P0;

public class a_2 {
}
