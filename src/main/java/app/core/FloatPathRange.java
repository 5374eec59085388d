/*
 * A float range with start, end, bounds and position tests.
 */
package app.core;

public interface FloatPathRange {
    PathBounds getBounds();

    float getEnd();

    float getStart();

    boolean isAfter(float f);

    boolean isBefore(float f);

    boolean isEmpty();
}
