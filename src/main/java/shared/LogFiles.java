package shared;

import android.content.Context;

import java.io.File;

/** The app's log files. */
public final class LogFiles {
    private LogFiles() {
    }

    /** The event log the native core writes, the page the settings' log viewer shows. */
    public static File getEventLogFile(Context context) {
        return new File(context.getFilesDir(), "TVLog.html");
    }

    /** Whether the core has written its event log yet. */
    public static boolean isAvailable(Context context) {
        return getEventLogFile(context).exists();
    }
}
