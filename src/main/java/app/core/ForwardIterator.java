/*
 * Walks the linked entries of a SafeIterableMap forward from map.R, following each node's next
 * link. Iteration survives removals: onEntryRemoved moves the cursor back to the removed node's
 * previous neighbour, or to before the start when there is none.
 */
package app.core;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.Iterator;

public final class ForwardIterator extends NodeRemovalListener implements Iterator {
    public ListNode cursor;
    public final SafeIterableMap map;
    public boolean beforeFirst;

    public ForwardIterator(SafeIterableMap map) {
        this.map = map;
        this.beforeFirst = true;
    }

    @Override
    public final void onEntryRemoved(ListNode removedNode) {
        if (removedNode == cursor) {
            cursor = cursor.previous;
            beforeFirst = cursor == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (beforeFirst) {
            if (map.R == null) return false;
        } else {
            if ((cursor == null ? null : cursor.next) == null) return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (beforeFirst) {
            beforeFirst = false;
            cursor = map.R;
        } else {
            cursor = cursor != null ? cursor.next : null;
        }
        // After the last entry, the cursor becomes null and null is returned instead of an
        // exception being thrown.
        return cursor;
    }
}
