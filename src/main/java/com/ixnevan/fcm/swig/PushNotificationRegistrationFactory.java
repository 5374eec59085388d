/*
 * Exposes a native factory whose static method builds a PushNotificationRegistration from a
 * NotificationTypes list. It also provides the same pointer and ownership helpers as the other
 * wrappers for factory instances themselves.
 */
package com.ixnevan.fcm.swig;


public class PushNotificationRegistrationFactory {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public PushNotificationRegistrationFactory(long swigCPtr, boolean swigCMemOwn) {
    super();
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  public static PushNotificationRegistration CreatePushNotificationRegistration(NotificationTypes types) {
    // The returned native pointer is wrapped with ownership set, so the new wrapper frees it on
    // delete() or finalization.
    PushNotificationRegistration registration = new PushNotificationRegistration(PushNotificationRegistrationFactorySWIGJNI.PushNotificationRegistrationFactory_CreatePushNotificationRegistration(NotificationTypes.getCPtr(types), types), true);
    return registration;
  }

  public static long getCPtr(PushNotificationRegistrationFactory it) {
    return it == null ? 0L : it.swigCPtr;
  }

  public static long swigRelease(PushNotificationRegistrationFactory it) {
    // Releasing a non-owning wrapper throws, and releasing null returns 0.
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

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        PushNotificationRegistrationFactorySWIGJNI.delete_PushNotificationRegistrationFactory(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  @Override
  public void finalize() {
    this.delete();
  }
}
