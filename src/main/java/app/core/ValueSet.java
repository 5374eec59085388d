/*
 * Gives a Set base class value-based equality and a hash that depends only on the elements, so
 * equal sets hash alike.
 */
package app.core;

import java.util.Iterator;
import java.util.Set;

public abstract class ValueSet extends d27 implements Set {
    public transient l77 asList;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Equal sizes plus containsAll prove equality. For example, {1,2} and {2,1} match,
                // while {1} and {1,2} fail on size before any element is checked.
                if (size() == set.size()) {
                    if (containsAll(set)) {
                        return true;
                    }
                    return false;
                }
                return false;
            } catch (ClassCastException | NullPointerException unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Null elements add 0, and sums past the int range wrap, so any set has a defined
            // hash.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
