/*
 * Immutable pair of start and end times; no ordering between them is checked.
 */
package app.core;

public final class TimeRange {
    public final long startTime, endTime;

    public TimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
