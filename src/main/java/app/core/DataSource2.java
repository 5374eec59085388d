/*
 * Reads series and their counts by key, and exposes the records as an ActionCallback.
 */
package app.core;

public interface DataSource2 {
    Series getSeries(SeriesKey key);

    long getCount(SeriesKey key);

    ActionCallback getRecords();
}
