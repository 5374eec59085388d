/*
 * Wraps a native push-notification registration object held at swigCPtr and forwards its create
 * and destroy operations through JNI. Ownership follows the same rule as the other wrappers:
 * swigCMemOwn decides whether delete() frees the native object, and swigRelease() detaches it and
 * hands the pointer to the caller.
 */
package com.ixnevan.fcm.swig;


public class PushNotificationRegistration {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public PushNotificationRegistration(long swigCPtr, boolean swigCMemOwn) {
    super();
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  public PushNotificationRegistration(SWIGTYPE_p_tvpushnotifications__IAccountAccessFunctions__SharedPtr accountAccessFunctions, NotificationTypes types) {
    // The native constructor receives raw pointers for the account access functions and the type
    // list, plus the types wrapper itself. The new native object is owned by this wrapper.
    this(PushNotificationRegistrationSWIGJNI.new_PushNotificationRegistration(SWIGTYPE_p_tvpushnotifications__IAccountAccessFunctions__SharedPtr.getCPtr(accountAccessFunctions), NotificationTypes.getCPtr(types), types), true);
  }

  public static long getCPtr(PushNotificationRegistration it) {
    return it == null ? 0L : it.swigCPtr;
  }

  public static long swigRelease(PushNotificationRegistration it) {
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

  /**
   * Forwards both strings unchanged to the native object, with no check on the Java side.
   */
  public void CreatePushNotificationRegistration(String first, String second) {
    PushNotificationRegistrationSWIGJNI.PushNotificationRegistration_CreatePushNotificationRegistration(this.swigCPtr, this, first, second);
  }

  public void DestroyPushNotificationRegistration() {
    PushNotificationRegistrationSWIGJNI.PushNotificationRegistration_DestroyPushNotificationRegistration(this.swigCPtr, this);
  }

  /**
   * Frees the native object only while it is owned, then zeroes the pointer so repeated calls,
   * including from finalize(), do nothing.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        PushNotificationRegistrationSWIGJNI.delete_PushNotificationRegistration(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  @Override
  public void finalize() {
    this.delete();
  }
}
