package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List of bytes backed by a native vector. Every element operation goes to native code through
 * nativePtr, and nothing is cached in Java.
 */
public final class Int8Vector 
  extends AbstractList< Byte > 
  implements RandomAccess
{


  /**
    * Add a new element at a specific index in the vector.
    */ 
  public void add(int index, Byte value) { 
    // Bumping modCount makes open iterators fail fast after this structural change.
    modCount += 1;
    doAdd(index, value);
  }
  
  /**
    * Append a new element to the vector.
    */
  public boolean add(Byte value) { 
    // appendByte bumps modCount itself, so this method must not do it again.
    appendByte(value); 
    return true; 
  }
  
  /**
    * This List is being cleared by calling this method.
    */
  public void clear() { 
    doClear();
  }
  
  /*
    * Final garbage collector call when freeing memory.
    */
  public final void finalize() { 
    doDelete(); 
  }
  
  /**
    * Fetch an element at a specific index.
    */
  public Byte get(int index) { 
    return doGet(index); 
  }
  
  /**
    * Whether or not this List is empty.
    */
  public boolean isEmpty() { 
    return doIsEmpty(); 
  }
  
  /**
   * Removes the element from a particular index.
   */
  public Byte remove(int index) { 
    modCount += 1;
    return doRemove(index); 
  }
  
  /**
   * Remove a specific range of elements in the List.
   */
  public void removeRange(int fromIndex, int toIndex) { 
    modCount += 1;
    doRemoveRange(fromIndex, toIndex);
  }
  
  /**
   * Replace an element at a specific index of the List.
   */
  public Byte set(int index, Byte value) { 
    return doSet(index, value); 
  }
  
  /**
   * Get the number of elements in the vector.
   */
  public int size() { 
    return doSize(); 
  }

  /**
   * Creates a new native vector owned by this object.
   */
  public Int8Vector() { 
    // The Java side owns the new native vector and frees it when finalized.
    this(ITicketCreationViewModelSWIGJNI.new_Int8Vector__SWIG_0(), true); 
  }

  /**
   * Needed to keep a pointer to the native C++ Int8Vector.
   */
  public transient long nativePtr;
  
  /**
   * Mark this object as such which is owned by Java side. Cleanup is done by finalizer.
   */
  public transient boolean ownsNative = true;
  
  /**
    * Appends a new element to the vector.
    */
  public final void appendByte(Byte value) {
    modCount += 1;
    // Unboxing throws NullPointerException for a null element before native code is reached.
    byte value_ = value;
    ITicketCreationViewModelSWIGJNI.Int8Vector_doAdd__SWIG_0(nativePtr, this, value_);
  }

  private Int8Vector(long nativePtr, boolean ownsNative) {
    super();
    this.nativePtr = nativePtr;
    this.ownsNative = ownsNative;
  }

  private void doAdd(int index, Byte value) { 
    byte value_ = value;
    ITicketCreationViewModelSWIGJNI.Int8Vector_doAdd__SWIG_1(nativePtr, this, index, value_); 
  }

  private void doClear() { 
    ITicketCreationViewModelSWIGJNI.Int8Vector_clear(nativePtr, this); 
  }

  private void doDelete() { 
    synchronized(this) { 
      // This is guarded and synchronized so the native vector is freed at most once, even if
      // called again after finalize.
      if(nativePtr != 0)
      { 
        if(ownsNative)
        { 
          // The flag is cleared before the delete, so a repeat call cannot free the vector twice.
          ownsNative = false; 
          ITicketCreationViewModelSWIGJNI.delete_Int8Vector(nativePtr); 
        } 
        nativePtr = 0; 
      } 
    }
  }

  private Byte doGet(int index) { 
    // The native byte is boxed to Byte on return, so the result is never null.
    return ITicketCreationViewModelSWIGJNI.Int8Vector_doGet(nativePtr, this, index); 
  }

  private boolean doIsEmpty() { 
    return ITicketCreationViewModelSWIGJNI.Int8Vector_isEmpty(nativePtr, this); 
  }

  private Byte doRemove(int index) { 
    return ITicketCreationViewModelSWIGJNI.Int8Vector_doRemove(nativePtr, this, index); 
  }

  private void doRemoveRange(int fromIndex, int toIndex) { 
    ITicketCreationViewModelSWIGJNI.Int8Vector_doRemoveRange(nativePtr, this, fromIndex, toIndex); 
  }

  private Byte doSet(int index, Byte value) { 
    // A null value throws NullPointerException here, and the vector is left unchanged.
    byte value_ = value;
    return ITicketCreationViewModelSWIGJNI.Int8Vector_doSet(nativePtr, this, index, value_); 
  }

  private int doSize() { 
    return ITicketCreationViewModelSWIGJNI.Int8Vector_doSize(nativePtr, this); 
  }

}
