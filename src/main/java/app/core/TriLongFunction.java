/*
 * Function of two longs and a layout direction mode that returns a long.
 */
package app.core;

public interface TriLongFunction {
   long apply(long first, long second, LayoutDirectionMode direction);
}
