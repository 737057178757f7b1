/* Stand-in for the Kotlin runtime's null checks used by converted code. */
package kt;

public class Checks {
    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }
}
