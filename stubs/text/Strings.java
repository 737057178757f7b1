/* Stand-in for the Kotlin runtime's string concatenation helper. */
package text;

public class Strings {
    public static String concat(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
