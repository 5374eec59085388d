/*
 * Mutable holder for a single int index that starts at -1.
 */
package app.core;

public final class IndexHolder {
    public int index = -1;
}
