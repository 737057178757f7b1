/*
 * Receives swap, add and delete requests from the merge list rows.
 */
package app.merge;

public interface MergeActionListener {
    void onSwap(int from, int to);

    void onAddVideo(int position);

    void onDelVideo(int position);
}
