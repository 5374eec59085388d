package core;

import android.content.Context;

import app.core.LibraryLogger;

/**
 * Loads one of the app's native libraries, ReLinker style: checks its arguments, reports each step
 * to the logger (if one is set), and loads the library with System.loadLibrary.
 */
public final class GlyphTable {
    public final int flags;
    public LibraryLogger logger;

    public GlyphTable(int flags) {
        this.flags = flags;
    }

    public void load(Context context, String library) {
        if (context == null) {
            throw new IllegalArgumentException("Given context is null");
        }
        if (library == null || library.isEmpty()) {
            throw new IllegalArgumentException("Given library is either null or empty");
        }
        log("Beginning load of " + library + "...");
        System.loadLibrary(library);
        log(library + " was loaded normally!");
    }

    private void log(String message) {
        LibraryLogger logger = this.logger;
        if (logger != null) {
            logger.logLoad(message);
        }
    }
}
