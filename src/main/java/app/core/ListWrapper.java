/*
 * Wraps a mutable ArrayList as a tree element with value semantics. Two wrappers are equal when
 * their lists are equal, the hash follows the list, and iteration walks the list directly.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListWrapper extends TreeElement implements Iterable {
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ListWrapper) && ((ListWrapper) obj).items.equals(this.items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
