/*
 * Presents a native byte vector as a java.util List of Byte, so it can be filled with ordinary
 * list code and passed to native calls such as file upload. get, set, size, add and remove go
 * straight to the native vector through the ...Native helpers. AbstractList builds iteration and
 * the remaining operations from get and size. add, remove and removeRange bump modCount so that
 * AbstractList's iterators can detect those changes.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import java.util.AbstractList;
import java.util.RandomAccess;

public class Int8Vector extends AbstractList<Byte> implements RandomAccess {
  public transient long cPtr;
  public transient boolean memOwn;

  public Int8Vector(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  // Native pointer of the vector, or 0 for null.
  public static long getCPtr(Int8Vector obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  public final void removeRangeNative(int fromIndex, int toIndex) {
    ITicketCreationViewModelSWIGJNI.Int8Vector_doRemoveRange(cPtr, this, fromIndex, toIndex);
  }

  public final byte setNative(int jarg1, byte jarg2) {
    return ITicketCreationViewModelSWIGJNI.Int8Vector_doSet(cPtr, this, jarg1, jarg2);
  }

  public final int sizeNative() {
    return ITicketCreationViewModelSWIGJNI.Int8Vector_doSize(cPtr, this);
  }

  /**
   * The native byte is boxed on return. No index check is made in Java before the native call.
   */
  public Byte get(int index) {
    return getNative(index);
  }

  public Byte remove(int index) {
      modCount++;
      return removeNative(index);
   }

  /**
   * set is not a structural change, so modCount stays as it is. A null value throws
   * NullPointerException on unboxing before any native call is made.
   */
  public Byte set(int index, Byte value) {
    return setNative(index, value);
  }

  public void clear() {
    ITicketCreationViewModelSWIGJNI.Int8Vector_clear(cPtr, this);
  }

  @Override
  public void finalize() {
    release();
  }

  public void add(int index, Byte element) {
      modCount++;
      addAtNative(index, element);
  }

  /**
   * Always returns true, as List.add requires. A null element throws NullPointerException on
   * unboxing.
   */
  public boolean add(Byte element) {
      modCount++;
      addNative(element);
      return true;
  }

  public boolean isEmpty() {
    return ITicketCreationViewModelSWIGJNI.Int8Vector_isEmpty(cPtr, this);
  }

  public synchronized void release() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        ITicketCreationViewModelSWIGJNI.delete_Int8Vector(cPtr);
      }
      cPtr = 0;
    }
  }

  public final void addNative(byte jarg1) {
      ITicketCreationViewModelSWIGJNI.Int8Vector_doAdd__SWIG_0(cPtr, this, jarg1);
    }

  public final void addAtNative(int index, byte element) {
      ITicketCreationViewModelSWIGJNI.Int8Vector_doAdd__SWIG_1(cPtr, this, index, element);
    }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    removeRangeNative(fromIndex, toIndex);

  }

  @Override
  public int size() {
    return sizeNative();
  }

  public final byte getNative(int jarg1) {
    return ITicketCreationViewModelSWIGJNI.Int8Vector_doGet(cPtr, this, jarg1);
  }

  public final byte removeNative(int jarg1) {
    return ITicketCreationViewModelSWIGJNI.Int8Vector_doRemove(cPtr, this, jarg1);
  }

  /**
   * Allocates a new native vector and owns it, so release will delete it.
   */
  public Int8Vector() {
    this(ITicketCreationViewModelSWIGJNI.new_Int8Vector__SWIG_0(), true);
  }

}
