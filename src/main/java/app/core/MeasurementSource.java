/*
 * Source that reports a float scale, a SourceSnapshot and a long timestamp.
 */
package app.core;

public interface MeasurementSource {
    float getScale();

    SourceSnapshot getSnapshot();

    long getTimestamp();
}
