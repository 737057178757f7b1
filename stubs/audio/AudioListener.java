/* Stand-in for an audio callback marker interface. */
package audio;
public interface AudioListener {
}
