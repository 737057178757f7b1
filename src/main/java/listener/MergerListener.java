/*
 * Actions of MergerPopup on the list item it was opened for: the first entry (rename view) deletes
 * the item, the second (reselect view) picks a replacement.
 */
package listener;

public interface MergerListener {
    void onDelete();

    void onReselect();
}
