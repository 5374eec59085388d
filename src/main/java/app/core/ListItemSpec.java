/*
 * Holds an immutable first and last bound together with a transform function; no bounds check or
 * ordering of first and last is enforced.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ListItemSpec {
    public final int first;
    public final int last;
    public final Function1 transform;

    public ListItemSpec(int first, int last, Function1 transform) {
        this.first = first;
        this.last = last;
        this.transform = transform;
    }
}
