/*
 * An immutable list over the first length slots of a backing array, with an offset that is always
 * zero. copyIntoArray copies those slots to the start of the destination and returns how many it
 * wrote, and get checks the index against length before reading.
 */
package app.core;

import java.util.Objects;

public final class ArrayImmutableList extends BaseImmutableList {

  public final transient Object[] elements;
  public final transient int length;
  public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, new Object[0]);

  public ArrayImmutableList(int i, Object[] objArr) {
    super(0);
    this.elements = objArr;
    this.length = i;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    System.arraycopy(this.elements, 0, dst, 0, this.length);
    return 0 + this.length;
  }

  @Override
  public final int getLength() {
    return this.length;
  }

  @Override
  public final int getOffset() {
    return 0;
  }

  @Override
  public final Object[] getArray() {
    return this.elements;
  }

  @Override
  public final Object get(int i) {
    IndexChecks.checkIndex(i, this.length);
    Object obj = this.elements[i];
    // A null slot inside the counted range throws here rather than being returned.
    Objects.requireNonNull(obj);
    return obj;
  }

  @Override
  public final int size() {
    return this.length;
  }
}
