/*
 * Holds one shared KeyedLambda, built once when the class loads.
 */
package app.core;

public abstract class ThemeDefaults {
    public static final KeyedLambda defaultOptions = new KeyedLambda(-1092249270, Config3.INSTANCE, false);
}
