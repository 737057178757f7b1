/* Stand-in for the capture permission result callback. */
package result;
public interface ResultCallback {
    void onActivityResult(boolean result, Integer code, android.content.Intent data);
}
