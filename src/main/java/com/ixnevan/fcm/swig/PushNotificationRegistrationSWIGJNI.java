/*
 * NotificationTypes is a native vector of ints, read and changed through these do* calls by
 * address. A registration is built from two addresses and a types list, then creates or destroys
 * the push registration with two strings.
 */
package com.ixnevan.fcm.swig;

/**
 * Native entry points of PushNotificationRegistration and of its NotificationTypes vector.
 */
public class PushNotificationRegistrationSWIGJNI {
  public final static native void NotificationTypes_clear(long jarg1, NotificationTypes jarg2);
  /**
   * __SWIG_0 appends a value at the end.
   */
  public final static native void NotificationTypes_doAdd__SWIG_0(long jarg1, NotificationTypes jarg2, int jarg3);
  /**
   * __SWIG_1 takes an index, then the value to insert there.
   */
  public final static native void NotificationTypes_doAdd__SWIG_1(long jarg1, NotificationTypes jarg2, int jarg3, int jarg4);
  /**
   * Reserved room, not the element count; doSize gives the count.
   */
  public final static native int NotificationTypes_doCapacity(long jarg1, NotificationTypes jarg2);
  /**
   * doGet, doSet and doRemove take an index; doSet and doRemove return the element that was at
   * that index.
   */
  public final static native int NotificationTypes_doGet(long jarg1, NotificationTypes jarg2, int jarg3);
  public final static native int NotificationTypes_doRemove(long jarg1, NotificationTypes jarg2, int jarg3);
  /**
   * Removes from the first index up to, but not including, the second; for example, (1, 3) on five
   * elements leaves three.
   */
  public final static native void NotificationTypes_doRemoveRange(long jarg1, NotificationTypes jarg2, int jarg3, int jarg4);
  public final static native void NotificationTypes_doReserve(long jarg1, NotificationTypes jarg2, int jarg3);
  public final static native int NotificationTypes_doSet(long jarg1, NotificationTypes jarg2, int jarg3, int jarg4);
  public final static native int NotificationTypes_doSize(long jarg1, NotificationTypes jarg2);
  public final static native boolean NotificationTypes_isEmpty(long jarg1, NotificationTypes jarg2);
  /**
   * Takes the registration's address and two strings.
   */
  public final static native void PushNotificationRegistration_CreatePushNotificationRegistration(long jarg1, PushNotificationRegistration jarg2, String jarg3, String jarg4);
  public final static native void PushNotificationRegistration_DestroyPushNotificationRegistration(long jarg1, PushNotificationRegistration jarg2);
  public final static native void delete_NotificationTypes(long jarg1);
  public final static native void delete_PushNotificationRegistration(long jarg1);
  /**
   * Three constructors: __SWIG_0 makes an empty vector, __SWIG_1 copies another vector, and
   * __SWIG_2 takes a count and a value.
   */
  public final static native long new_NotificationTypes__SWIG_0();
  public final static native long new_NotificationTypes__SWIG_1(long jarg1, NotificationTypes jarg2);
  public final static native long new_NotificationTypes__SWIG_2(int jarg1, int jarg2);
  /**
   * Returns the address of the new registration; delete_PushNotificationRegistration frees it.
   */
  public final static native long new_PushNotificationRegistration(long jarg1, long jarg2, NotificationTypes jarg3);
}
