/*
 * A pending flag that a SwitchRunnable of state 3 clears.
 */
package app.dispatch;

public final class DispatchFlag {
    public volatile boolean pending;
}
