/*
 * Marker for the listener of LongPermDialog; the dialog dispatches it (a HomeSaveCallback) through CallbackDispatcher kind 29.
 */
package listener;

public interface LongPermListener {
}
