/*
 * Adds an enabled flag, session state and start time to RunLengthData.
 */
package app.core;

public final class StreamStateHolder extends RunLengthData {
    public boolean enabled;
    public SessionStateInfo sessionState;
    public long startTime;
}
