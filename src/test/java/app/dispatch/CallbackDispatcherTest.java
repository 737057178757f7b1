/*
 * Robolectric tests of CallbackDispatcher: which device id it reports as the provider value and
 * the stored preference change, and how raw header lines become a map on its ChildTagCallback
 * target.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import callback.ChildTagCallback;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {

    @Test
    public void deviceIdFallsBackToStoredPreference() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("t", Context.MODE_PRIVATE);
        app.DeviceIdProvider provider = (app.DeviceIdProvider) app.AppGlobals.Holder.instance;
        CallbackDispatcher d = new CallbackDispatcher(prefs, 7);
        // Provider "0" with nothing stored gives "0". Once "device_id" is stored it replaces "0",
        // and any other provider value wins over the stored one.
        provider.deviceId = "0";
        assertEquals("0", d.getDeviceId());
        prefs.edit().putString("device_id", "stored").commit();
        assertEquals("stored", d.getDeviceId());
        provider.deviceId = "abc";
        assertEquals("abc", d.getDeviceId());
    }

    @Test
    public void headersKeepLaterColonsAndAppendRepeatedNames() {
        CallbackDispatcher d = new CallbackDispatcher("UA", null, 2);
        // Names are lower-cased and each value is the trimmed text after the first colon. A line
        // with no colon adds nothing, and cseq holds "2", the constructor's last argument here.
        d.parseHeaders(Arrays.asList("Session: 12:34", "nocolon", "session: 5"));
        Map map = (Map) ((ChildTagCallback) d.target).value;
        assertEquals(Arrays.asList("12:34", "5"), map.get("session"));
        assertEquals(Arrays.asList("2"), map.get("cseq"));
        assertEquals(null, map.get("nocolon"));
    }
}
