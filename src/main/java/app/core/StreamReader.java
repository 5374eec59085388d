/*
 * One read method taking a size, a total length and a count.
 */
package app.core;

public interface StreamReader {
    int read(ContentSize size, long totalLength, int boundaries);
}
