/* Stand-in for the media library's event callback. */
package events;

public interface EventCallback {
}
