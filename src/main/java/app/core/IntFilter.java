/*
 * Single-method predicate over int values that returns true for each value it accepts.
 */
package app.core;

public interface IntFilter {
   boolean accept(int value);
}
