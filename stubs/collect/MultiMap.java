/* Stand-in for Guava's ListMultimap backing map. */
package collect;
public class MultiMap extends java.util.LinkedHashMap<Object, Object> {
}
