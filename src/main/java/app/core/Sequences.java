/*
 * Static helpers that build and consume Iterable2 sequences. The builders wrap an iterator, a v45
 * source with a fixed transform, or a seed with a step function into mo0 or SwitchableIterable
 * objects. joinToString and toList each walk a sequence once through its iterator.
 */
package app.core;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class Sequences extends gj6 {
    public static Iterable2 asSequence(Iterator iterator) {
        // A null iterator throws NullPointerException here rather than when the sequence is first
        // iterated.
        iterator.getClass();
        pg0 generator = new pg0(2, iterator);
        return new mo0(generator);
    }

    public static SwitchableIterable transformSequence(v45 source) {
        bb4 transform = new bb4(28);
        return new SwitchableIterable(0, source, transform);
    }

    public static Iterable2 generateSequence(Object value, Function1 transform) {
        int change = 1;
        // A null seed returns the shared hc1.a rather than a sequence that starts with null, and
        // transform is never called.
        if (value == null) {
            return hc1.a;
        }
        DeferredActionTask initState = new DeferredActionTask(19, value);
        return new SwitchableIterable(change, initState, transform);
    }

    public static String joinToString(Iterable2 iterable, String separator) {
        int rawValue = 0;
        iterable.getClass();
        StringBuilder buffer = new StringBuilder();
        buffer.append((CharSequence) "");
        for (Iterator iterator = iterable.iterator(); iterator.hasNext();) {
            Object item = iterator.next();
            // The count puts the separator before every item except the first; for example, three
            // items with "-" give item1-item2-item3 as rendered by tx4.a, and no items give an
            // empty string.
            rawValue = rawValue + 1;
            if (rawValue > 1) {
                buffer.append((CharSequence) separator);
            }
            tx4.a(buffer, item, null);
        }
        buffer.append((CharSequence) "");

        return buffer.toString();
    }

    public static List toList(Iterable2 iterable) {
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            // Only the case with two or more items returns a new ArrayList. Zero items return the
            // shared ec1.R, and one item returns CollectionsKt.listOf(value).
            return ec1.R;
        }
        Object value = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionsKt.listOf(value);
        }
        List result = new ArrayList();
        result.add(value);
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }
}
