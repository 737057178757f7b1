/*
 * Told when the user confirms a prompt (for example a delete confirmation).
 */
package listener;

public interface ConfirmListener {
    void onConfirm();
}
