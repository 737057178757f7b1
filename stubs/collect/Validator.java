/* Stand-in for Guava's CollectPreconditions.checkEntryNotNull. */
package collect;
public final class Validator {
    /**
     * These messages are shorter than Guava's, which name the whole entry.
     */
    public static void check(Object key, Object value) {
        if (key == null) throw new NullPointerException("null key");
        if (value == null) throw new NullPointerException("null value for " + key);
    }
}
