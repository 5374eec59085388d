package app.core;

/**
 * Receives the progress messages of the native library loader (core.GlyphTable).
 */
public interface LibraryLogger {
    void logLoad(String message);
}
