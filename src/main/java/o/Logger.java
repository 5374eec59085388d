package o;

import app.core.Platform;

/** The older screens' log, by tag: the main version's log router (Platform). */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Platform.logInfo(tag, message);
    }

    public static void info(String tag, String message) {
        Platform.logInfo(tag, message);
    }

    public static void debug(String tag, String message) {
        Platform.EMPTY.logDebug(tag, message);
    }

    public static void warning(String tag, String message) {
        Platform.EMPTY.logWarn(tag, message);
    }

    /** Verbose logging on (every level) or off (the router's default level). */
    public static void setVerbose(boolean verbose) {
        Platform.EMPTY.setLogLevel(verbose);
    }
}
