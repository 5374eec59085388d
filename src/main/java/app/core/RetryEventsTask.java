/*
 * Records one more delivery attempt for a batch of events, then sets the next request time.
 * Incrementing attempts, counting drops per transport and deleting events with 16 or more attempts
 * share one database transaction. Afterwards the clock time plus backoffMs is passed, with
 * priority, to a second transaction on the same store.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class RetryEventsTask implements Listener {
    public final long backoffMs;
    public final MarkerOverlay overlay;
    public final Iterable events;
    public final SessionEvent priority;

    public RetryEventsTask(MarkerOverlay markerOverlay, Iterable iterable, SessionEvent sessionEvent, long backoffMs) {
        this.overlay = markerOverlay;
        this.events = iterable;
        this.priority = sessionEvent;
        this.backoffMs = backoffMs;
    }

    @Override
    public final Object execute3() {
        MarkerOverlay markerOverlay = this.overlay;
        EventStore eventStore = (EventStore) markerOverlay.pendingSet;
        Iterable iterable = this.events;
        // Count the attempt and drop events that reached the retry limit
        if (iterable.iterator().hasNext()) {
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventStore.toIdList(iterable));
            SQLiteDatabase database = eventStore.getDatabase();
            database.beginTransaction();
            try {
                database.compileStatement(sql).execute();
                // Counting runs before the DELETE, so the counts match the rows about to be
                // removed, with one recordDropped call per transport name.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        eventStore.recordDropped(count, DropReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                // Reached only if every statement succeeded; on an exception endTransaction rolls
                // back, so the attempt increments and deletions land together or not at all.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // For example, a clock reading of 10000 and a backoffMs of 5000 give 15000.
        long nextRequestTime = ((Clock) markerOverlay.clock).now() + this.backoffMs;
        eventStore.runInTransaction(new io.sentry.instrumentation.file.c(nextRequestTime, this.priority));
        return null;
    }
}
