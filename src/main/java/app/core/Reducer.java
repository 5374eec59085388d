/*
 * Single-method interface that combines two ints and a ReductionContext into one int.
 */
package app.core;

public interface Reducer
{
    int reduce(final int p0, final int p1, ReductionContext p2);
}
