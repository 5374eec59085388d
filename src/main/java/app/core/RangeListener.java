/*
 * Callback that receives a position and a total as long values.
 */
package app.core;

public interface RangeListener {
    void onRange(long pos, long total);
}
