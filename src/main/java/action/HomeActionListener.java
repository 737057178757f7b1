/*
 * Marker for the home screen actions HomeSaveCallback serves.
 */
package action;

public interface HomeActionListener {
}
