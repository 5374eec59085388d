/*
 * Returns a new iterator on each call: ForwardIterator2 when kind is 0, and ReverseIterator for
 * any other kind. Either one is given this object, so it can read source and transform.
 */
package app.core;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a source with a transform; kind selects which iterator walks them.
 */
public final class SwitchableIterable implements Iterable2 {
    public final Object source;
    public final Function1 transform;
    public final int kind;

    public SwitchableIterable(int kind, Object source, Function1 transform) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0: {
                return new ForwardIterator2(this);
            }
            default: {
                return new ReverseIterator(this);
            }
        }
    }
}
