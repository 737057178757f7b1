/* Stand-in for a number formatter: the value followed by a suffix. */
package format;
public final class PercentFormat {
    public static String format(int value, String suffix) { return value + suffix; }
}
