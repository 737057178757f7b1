/*
 * Adds a hook that decides whether to intercept, given the open state.
 */
package app.refresh;

public interface ToggleListener extends RefreshCallback {
    boolean shouldIntercept(boolean isOpen);
}
