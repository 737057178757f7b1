/* Stand-in for the crash SDK's globals: the app context and the lazily initialised configuration. */
package crashlog;

import android.content.Context;

public class CrashContext {
    public static Context appContext;
    public static final Config config = new Config();

    public static class Config {
        public boolean initialized;

        public void ensureInitialized() {
            initialized = true;
        }
    }
}
