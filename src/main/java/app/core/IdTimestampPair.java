/*
 * Immutable pair of an int index and a time in milliseconds.
 */
package app.core;

public final class IdTimestampPair {
    public final int index;
    public final long timestampMillis;

    public IdTimestampPair(int index, long timestampMillis) {
        this.index = index;
        this.timestampMillis = timestampMillis;
    }
}
