/* Stand-in for an SDK's global state: application context and the shared device id provider. */
package app;
public final class AppGlobals {
    public static android.content.Context context;
    public static final class Holder {
        public static Object instance = new DeviceIdProvider();
    }
}
