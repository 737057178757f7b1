/*
 * Marker for the listener of CountDownDialog; the dialog reaches the settings screen through it (a PreviewDeleteCallback holding a SettingActivity).
 */
package listener;

public interface CountDownListener {
}
