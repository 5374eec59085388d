/*
 * Holds one process-wide ChatThemeKey, built once in the static initializer from a
 * LazyInitializer.
 */
package app.core;

public abstract class SharedCacheHolder {
    public static final ChatThemeKey sharedCache;

    static {
        LazyInitializer initializer = new LazyInitializer(16);
        sharedCache = new ChatThemeKey(initializer);
    }
}
