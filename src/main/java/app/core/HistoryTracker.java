/*
 * Keeps the HistoryEntry it started from in a final field, plus a mutable current entry that
 * starts out equal to it.
 */
package app.core;

public final class HistoryTracker
{
    public HistoryEntry current;
    public final HistoryEntry original;
    
    public HistoryTracker(final HistoryEntry original) {
        this.original = original;
        this.current = original;
    }
}
