package app.core;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/** Which files of the app's files directory are log files, for the log export. */
public final class LogFileRegistry {
    /** The log pages the native core writes (the one the log viewer shows and its numbered older ones). */
    public static final Pattern filePattern = Pattern.compile(".*Log\\d*\\.html");

    /** Further log-file sources; none are registered in this build. */
    public static final List<Object> providers = Collections.emptyList();

    private LogFileRegistry() {
    }
}
