/*
 * Contract for turning any value into a String through a single format method.
 */
package app.core;

public interface ValueFormatter {
    public String format(Object value);
}
