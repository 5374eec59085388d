package app.core;

import java.util.Collections;
import java.util.List;

/** Log files of fixed name (in the files directory) that the export adds when they exist; none beyond the pattern here. */
public final class LogFileNames {
    public static final List<String> names = Collections.emptyList();

    private LogFileNames() {
    }
}
