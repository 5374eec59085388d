/*
 * Presents a native list of Attachment objects as a java.util.List. AbstractList builds iteration,
 * indexOf and similar methods on get and size, and these are forwarded to
 * ITicketCreationViewModelSWIGJNI together with nativePtr. add, remove and removeRange bump
 * modCount so that AbstractList iterators detect structural changes. Attachments go across as
 * their own handle plus the Java object. get returns a wrapper constructed without ownership,
 * while remove and set return wrappers constructed with ownership. release, which finalize calls,
 * deletes the native list only when ownsMemory is set.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.pilotcommonlib.swig.callbacks.Attachment;

import java.util.AbstractList;
import java.util.RandomAccess;

public class AttachmentList extends AbstractList<Attachment> implements RandomAccess {
  /**
   * Handle of the native list; release sets it to 0, and later calls then pass 0 to native code.
   */
  public transient long nativePtr;
  /**
   * True when built by the no-arg constructor or given true; release clears it before deleting.
   */
  public transient boolean ownsMemory;

  public final void removeNativeRange(int fromIndex, int toIndex) {
    ITicketCreationViewModelSWIGJNI.AttachmentList_doRemoveRange(this.nativePtr, this, fromIndex, toIndex);
  }

  public final Attachment setNative(int i, Attachment attachment) {
    return new Attachment(ITicketCreationViewModelSWIGJNI.AttachmentList_doSet(this.nativePtr, this, i, Attachment.getCPtr(attachment), attachment), true);
  }

  public final int sizeNative() {
    return ITicketCreationViewModelSWIGJNI.AttachmentList_doSize(this.nativePtr, this);
  }

  public AttachmentList(long nativePtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    this.nativePtr = nativePtr;
  }

  public static long getCPtr(AttachmentList attachmentList) {
    if (attachmentList == null) {
      return 0;
    }
    return attachmentList.nativePtr;
  }

  public final Attachment getNative(int i) {
    // The wrapper is built with ownership false, so it never frees the element; the list keeps
    // that responsibility.
    return new Attachment(ITicketCreationViewModelSWIGJNI.AttachmentList_doGet(this.nativePtr, this, i), false);
  }

  public final Attachment removeNative(int i) {
    // The returned wrapper is built with ownership true, so the caller now holds the removed
    // native element.
    return new Attachment(ITicketCreationViewModelSWIGJNI.AttachmentList_doRemove(this.nativePtr, this, i), true);
  }

  public AttachmentList() {
    // Creates an empty native list and owns it.
    this(ITicketCreationViewModelSWIGJNI.new_AttachmentList__SWIG_0(), true);
  }

  @Override
  public Attachment get(int i) {
    return getNative(i);
  }

  @Override
  public Attachment remove(int i) {
    // Marks a structural change so that AbstractList iterators and sublists throw
    // ConcurrentModificationException on their next use.
    this.modCount++;
    return removeNative(i);
  }

  @Override
  public Attachment set(int i, Attachment attachment) {
    // Replacing an element is not structural, so modCount is left as is.
    return setNative(i, attachment);
  }

  @Override
  public void clear() {
    ITicketCreationViewModelSWIGJNI.AttachmentList_clear(this.nativePtr, this);
  }

  @Override
  public void finalize() {
    release();
  }

  @Override
  public void add(int i, Attachment attachment) {
    this.modCount++;
    insertNative(i, attachment);
  }

  @Override
  public boolean add(Attachment attachment) {
    this.modCount++;
    addNative(attachment);
    // The Collection.add contract requires true when the collection changed; this always reports
    // true.
    return true;
  }

  @Override
  public boolean isEmpty() {
    // Asked of the native list directly rather than derived from size().
    return ITicketCreationViewModelSWIGJNI.AttachmentList_isEmpty(this.nativePtr, this);
  }

  // Frees the native list if this wrapper owns it.
  public synchronized void release() {
    long cPtr = this.nativePtr;
    if (cPtr != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        ITicketCreationViewModelSWIGJNI.delete_AttachmentList(cPtr);
      }
      this.nativePtr = 0;
    }
  }

  public final void insertNative(int i, Attachment attachment) {
    // Inserts at index i, passing both the element's handle and the Java object.
    ITicketCreationViewModelSWIGJNI.AttachmentList_doAdd__SWIG_1(this.nativePtr, this, i, Attachment.getCPtr(attachment), attachment);
  }

  public final void addNative(Attachment attachment) {
    // Appends at the end of the native list.
    ITicketCreationViewModelSWIGJNI.AttachmentList_doAdd__SWIG_0(this.nativePtr, this, Attachment.getCPtr(attachment), attachment);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    this.modCount++;
    removeNativeRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return sizeNative();
  }
}
