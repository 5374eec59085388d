/*
 * Sends log messages to a native logging backend through JNI. Call initLogging first to set the
 * output path and file name. setLogLevel stores the threshold both in m_logLevel and on the native
 * side, and log checks it in Java before crossing into native code.
 */
package com.ixnevan.corelib.logging;

public final class NativeLogger
{
    // JNI calls
    private static final native void InitNativeLogging(String path,
            String fileName);

    private static final native void SetNativeLogOptions(boolean logToConsole);

    private static final native void SetNativeLogLevel(int logLevel);

    private static final native void LogNative(int logLevel, String tag,
            String logString);

    // members
    public int m_logLevel = 0;

    public static final void initLogging(String path, String fileName)
    {
        InitNativeLogging(path, fileName);
    }

    public static final void disableLogOptions()
    {
        SetNativeLogOptions(false);
    }

    public final void log(int logLevel, String tag, String logString)
    {
        if (logString == null)
            throw new NullPointerException("logString may not be null");

        // A message passes when its level is at least m_logLevel, which starts at 0; with a
        // threshold of 2, level 1 is dropped and levels 2 and 3 are sent.
        if (logLevel >= m_logLevel)
            LogNative(logLevel, tag, logString);
    }

    public final void setLogLevel(int logLevel)
    {
        m_logLevel = logLevel;
        SetNativeLogLevel(logLevel);
    }
}
