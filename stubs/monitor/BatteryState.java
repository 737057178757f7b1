/* Stand-in for a library battery monitor: the last battery level seen, in percent. */
package monitor;

public class BatteryState {
    public int percent;
}
