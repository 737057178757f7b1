/*
 * Marker for the listener of RecordingPerDialog; the dialog dispatches it (a HomeSaveCallback) through CallbackDispatcher kind 28.
 */
package listener;

public interface RecordingPerListener {
}
