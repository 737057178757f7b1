/* Stand-in for an open-id SDK device id source: returns the id it was given (empty when unknown). */
package app;
public class DeviceIdProvider {
    public String deviceId = "";
    public String getDeviceIdValue() { return deviceId; }
}
