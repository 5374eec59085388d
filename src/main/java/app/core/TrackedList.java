/*
 * Extends List with access to raw elements, copying, and appending bytes.
 */
package app.core;

import java.util.List;

public interface TrackedList extends List {
    Object getRaw(int index);

    List getUnderlyingElements();

    TrackedList copy();

    void addBytes(ByteSequence bytes);
}
