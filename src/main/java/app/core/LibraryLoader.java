/*
 * Loads the native library through NativeLibraryLoader once, when this class is first initialized.
 */
package app.core;

public final class LibraryLoader implements LibraryInitializer {
    static {
        NativeLibraryLoader.load();
    }
}
