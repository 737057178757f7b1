/*
 * Checks both save kinds in one loop, with a fresh list for each kind.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The clip (18) and speed (20) saves hear the processor's result through their emitter: the path, or "" on failure. */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {

    @Test
    public void saveKindsEmitPathOnSuccessAndEmptyOnFailure() {
        for (int kind : new int[]{18, 20}) {
            List<String> seen = new ArrayList<>();
            // Observable.create runs this lambda during subscribe on the same thread, so seen
            // holds both items by the assert. onFailure after onSuccess still emits, giving "" as
            // a second item.
            Observable.<String>create(emitter -> {
                MultiTypeHolder holder = new MultiTypeHolder(null, emitter, kind, false);
                holder.onSuccess("/out.mp4");
                holder.onFailure();
            }).subscribe(seen::add);
            assertEquals(List.of("/out.mp4", ""), seen);
        }
    }
}
