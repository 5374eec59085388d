package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

import com.ixnevan.pilotoutofsessionlib.swig.callbacks.Attachment;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List backed by a native attachment list. Every element operation goes to native code through
 * nativePtr, and no elements are kept on the Java side.
 */
public final class AttachmentList 
  extends AbstractList< Attachment > 
  implements RandomAccess
{
  /**
   * nativePtr holds this value once the native list has been released, and doDelete checks against
   * it.
   */
  public static final int NULL_HANDLE = 0;
  
  /**
   * Add a new element at a specific index in the vector.
   */
  public void add(int index, Attachment value) { 
    // Bumping modCount makes open iterators fail fast after this structural change.
    modCount += 1;
    doAdd(index, value);
  }

  /**
   * Append a new element to the list.
   */
  public boolean add(Attachment value) { 
    // appendAttachment bumps modCount itself, so this method must not do it again.
    appendAttachment(value); 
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
  public Attachment get(int index) { 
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
  public Attachment remove(int index) { 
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
  public Attachment set(int index, Attachment value) { 
    return doSet(index, value); 
  }
  
  /**
   * Get the number of elements in the vector.
   */
  public int size() { 
    return doSize(); 
  }

  /**
   * Creates a new native list owned by this object.
   */
  public AttachmentList() { 
    // The Java side owns the new native list and frees it when finalized.
    this(ITicketCreationViewModelSWIGJNI.new_AttachmentList__SWIG_0(), true); 
  }
  

  /**
    * Needed to keep a pointer to the native C++ AttachmentList.
    */
  public transient long nativePtr;
  
  /**
    * Mark this object as such which is owned by Java side. Cleanup is done by finalizer.
    */
  public transient boolean ownsNative = true;
  
  /**
    * Appends a new element to the list.
    */
  public final void appendAttachment(Attachment value) {
    // Both the pointer and the wrapper are passed, so value stays reachable during the native
    // call.
    modCount += 1;
    ITicketCreationViewModelSWIGJNI.AttachmentList_doAdd__SWIG_0(nativePtr, this, Attachment.getCPtr(value), value);
  }

  private AttachmentList(long native_ptr, boolean take_ownership) {
    super();
    this.nativePtr = native_ptr;
    this.ownsNative = take_ownership;

  }

  private void doAdd(int index, Attachment value) { 
    ITicketCreationViewModelSWIGJNI.AttachmentList_doAdd__SWIG_1(nativePtr, this, index, Attachment.getCPtr(value), value); 
  }

  private void doClear() { 
    ITicketCreationViewModelSWIGJNI.AttachmentList_clear(nativePtr, this); 
  }

  private void doDelete() { 
    synchronized(this) { 
      // This is guarded and synchronized so that finalize, or any other caller, frees the native
      // list at most once.
      if(nativePtr != NULL_HANDLE)
      { 
        if(ownsNative)
        { 
          // The flag is cleared before the delete, so a repeated call can never free the list
          // twice.
          ownsNative = false; 
          ITicketCreationViewModelSWIGJNI.delete_AttachmentList(nativePtr); 
        } 
        nativePtr = NULL_HANDLE; } } 
  }

  private Attachment doGet(int index) { 
    
    long cPtr =  ITicketCreationViewModelSWIGJNI.AttachmentList_doGet(nativePtr, this, index); 
    // The wrapper does not own the element, so dropping it never frees the list's entry.
    return (new Attachment(cPtr , false)); 
  }

  private boolean doIsEmpty() { 
    return ITicketCreationViewModelSWIGJNI.AttachmentList_isEmpty(nativePtr, this); 
  }

  private Attachment doRemove(int index) { 
    
    long cPtr = ITicketCreationViewModelSWIGJNI.AttachmentList_doRemove(nativePtr, this, index); 
    // The removed element is handed over with ownership, so its wrapper frees it.
    return (new Attachment(cPtr, true)); 
  }

  private void doRemoveRange(int fromIndex, int toIndex) { 
    ITicketCreationViewModelSWIGJNI.AttachmentList_doRemoveRange(nativePtr, this, fromIndex, toIndex); 
  }

  private Attachment doSet(int index, Attachment value) { 
    
    long cPtr = ITicketCreationViewModelSWIGJNI.AttachmentList_doSet(nativePtr, this, index, Attachment.getCPtr(value), value);
    // The wrapper takes ownership of the element that doSet returns.
    return (new Attachment(cPtr, true)); 
  }

  private int doSize() { 
    return ITicketCreationViewModelSWIGJNI.AttachmentList_doSize(nativePtr, this); 
  }

}
