/*
 * Holds the log tag built once by WorkLogger.tagWithPrefix for WorkForegroundRunnable.
 */
package app.core;

public abstract class WorkForegroundTags
{
    public static final String TAG;
    
    static {
        TAG = WorkLogger.tagWithPrefix("WorkForegroundRunnable");
    }
}
