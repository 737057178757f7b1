/*
 * Stand-in for stark's ThemeMode: light or night look of a screen.
 */
package stark.common.basic.constant;

public enum ThemeMode {
    LIGHT, NIGHT
}
