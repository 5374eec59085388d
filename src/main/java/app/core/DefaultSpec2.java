/*
 * Holds one ComposableBlock built once at class load from DefaultSpecSource.DEFAULT.
 */
package app.core;

public abstract class DefaultSpec2 {
    public static final ComposableBlock defaultStyle;

    static {
        DefaultSpecSource defaultModifier = DefaultSpecSource.DEFAULT;
        defaultStyle = new ComposableBlock(-91331245, defaultModifier, false);
    }
}
