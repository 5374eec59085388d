/*
 * Growable object array that hands its backing array to an immutable list without copying. build
 * marks the array shared, and the next add copies or regrows it first, so lists already built keep
 * their contents.
 */
package app.core;

import java.util.Arrays;

public final class ObjectArrayList {
	public boolean shared;
	public Object[] elements;
	public int size;

	public ObjectArrayList() {
		super();
		this.elements = new Object[4];
		this.size = 0;
    }
	
	public final void add(Element element) {
		int size = this.size;
		int newSize = size + 1;
		int elementsSize = this.elements.length;
		if(elementsSize < newSize) {
			// Capacity grows by about half plus one: 4 becomes 7, and 7 becomes 11.
			int newCapacity = elementsSize + (elementsSize >> 1) + 1;
			if(newCapacity < newSize) {
				newCapacity = Integer.highestOneBit(size) << 1;
            }

			// A capacity that overflowed to a negative value is capped at Integer.MAX_VALUE.
			this.elements = Arrays.copyOf(this.elements, newCapacity < 0 ? 2147483647 : newCapacity);
			this.shared = false;
        }
		else if(this.shared) {
			this.elements = (Object[])this.elements.clone();
			this.shared = false;
        }

		this.elements[this.size++] = element;
    }
	
	public final ArrayImmutableList build() {
        this.shared = true;
        Object[] array_elements = this.elements;
        int count = this.size;
        ImmutableListFactory factory = ImmutableLists.FACTORY;
        // An empty builder returns the shared EMPTY list instead of wrapping the array.
        if(count == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList(count, array_elements);
	}
}
