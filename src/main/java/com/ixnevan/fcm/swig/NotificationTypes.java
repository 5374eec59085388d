/*
 * Presents a native vector of notification types as a java.util.List, with every read and write
 * forwarded through JNI to the object at swigCPtr. Values are converted with swigValue() and
 * NotificationType.swigToEnum. Structural changes bump AbstractList's modCount so its iterators
 * detect changes made during iteration. swigCMemOwn records whether this wrapper must free the
 * native vector: delete() frees it once and zeroes the pointer, finalize() calls delete(), and
 * swigRelease() hands the pointer to a caller instead.
 */
package com.ixnevan.fcm.swig;

import java.util.AbstractList;
import java.util.RandomAccess;


public class NotificationTypes extends AbstractList<NotificationType> implements RandomAccess {
  /**
   * True when this wrapper allocated the native vector and is responsible for freeing it.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native vector, set to 0 by delete().
   */
  private transient long swigCPtr;

  @Override
  public NotificationType get(int index) {
    return this.doGet(index);
  }

  @Override
  public NotificationType set(int index, NotificationType type) {
    return this.doSet(index, type);
  }

  private void doAdd(int index, NotificationType type) {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_doAdd__SWIG_1(this.swigCPtr, this, index, type.swigValue());
  }

  @Override
  public void add(int index, NotificationType type) {
    ++this.modCount;
    this.doAdd(index, type);
  }

  public NotificationTypes(NotificationType[] types) {
    this();
    // Capacity for every element is reserved before the appends below, and an empty array gives an
    // empty list.
    this.doReserve(types.length);
    for (NotificationType type : types) {
      this.doAdd(type);
    }

  }

  /**
   * Wraps an existing native vector; pass swigCMemOwn false when some other owner will free it.
   */
  public NotificationTypes(long swigCPtr, boolean swigCMemOwn) {
    super();
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  public NotificationTypes() {
    // Allocates a new empty native vector owned by this wrapper.
    this(PushNotificationRegistrationSWIGJNI.new_NotificationTypes__SWIG_0(), true);
  }

  public NotificationTypes(NotificationTypes other) {
    // Copies the native contents of other into a new vector owned by this wrapper; other is passed
    // along with its pointer.
    this(PushNotificationRegistrationSWIGJNI.new_NotificationTypes__SWIG_1(getCPtr(other), other), true);
  }

  public NotificationTypes(int count, NotificationType type) {
    this(PushNotificationRegistrationSWIGJNI.new_NotificationTypes__SWIG_2(count, type.swigValue()), true);
  }

  public NotificationTypes(Iterable<NotificationType> iterable) {
    this();
    // Unlike the array constructor, no capacity is reserved, since the iterable's length is not
    // known in advance.
    for (NotificationType type : iterable) {
      this.doAdd(type);
    }

  }

  private void doAdd(NotificationType type) {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_doAdd__SWIG_0(this.swigCPtr, this, type.swigValue());
  }

  private int doCapacity() {
    return PushNotificationRegistrationSWIGJNI.NotificationTypes_doCapacity(this.swigCPtr, this);
  }

  private NotificationType doGet(int index) {
    // An element code with no matching constant comes back as null.
    return NotificationType.swigToEnum(PushNotificationRegistrationSWIGJNI.NotificationTypes_doGet(this.swigCPtr, this, index));
  }

  private NotificationType doRemove(int index) {
    return NotificationType.swigToEnum(PushNotificationRegistrationSWIGJNI.NotificationTypes_doRemove(this.swigCPtr, this, index));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
  }

  private void doReserve(int count) {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_doReserve(this.swigCPtr, this, count);
  }

  private NotificationType doSet(int index, NotificationType type) {
    return NotificationType.swigToEnum(PushNotificationRegistrationSWIGJNI.NotificationTypes_doSet(this.swigCPtr, this, index, type.swigValue()));
  }

  private int doSize() {
    return PushNotificationRegistrationSWIGJNI.NotificationTypes_doSize(this.swigCPtr, this);
  }

  public static long getCPtr(NotificationTypes it) {
    // A null wrapper maps to pointer 0.
    return it == null ? 0L : it.swigCPtr;
  }

  /**
   * Transfers ownership: the flag is cleared before delete(), so the native vector is not freed
   * but the wrapper is detached, and the raw pointer is returned for the caller to own. Null
   * returns 0, and a wrapper that does not own its memory throws RuntimeException.
   */
  public static long swigRelease(NotificationTypes it) {
    if (it != null) {
      if (it.swigCMemOwn) {
        long ptr = it.swigCPtr;
        it.swigCMemOwn = false;
        it.delete();
        return ptr;
      } else {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
    } else {
      return 0L;
    }
  }

  @Override
  public boolean add(NotificationType type) {
    ++this.modCount;
    this.doAdd(type);
    // Returns true, as List.add requires once the element has been appended.
    return true;
  }

  public int capacity() {
    return this.doCapacity();
  }

  @Override
  public void clear() {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_clear(this.swigCPtr, this);
  }

  /**
   * Synchronized and idempotent: the first call frees an owned vector, and later calls find the
   * pointer already 0 and do nothing.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        PushNotificationRegistrationSWIGJNI.delete_NotificationTypes(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  @Override
  public void finalize() {
    this.delete();
  }

  @Override
  public boolean isEmpty() {
    return PushNotificationRegistrationSWIGJNI.NotificationTypes_isEmpty(this.swigCPtr, this);
  }

  @Override
  public NotificationType remove(int index) {
    ++this.modCount;
    return this.doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ++this.modCount;
    this.doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(int count) {
    this.doReserve(count);
  }

  @Override
  public int size() {
    return this.doSize();
  }
}
