/*
 * Wraps a native callback-holder object reached through a raw pointer. Its static methods register
 * or clear a Java IAndroidCryptoProtectDataCallback on the native side. The swigCMemOwn flag
 * decides whether delete frees the native object.
 */
package com.ixnevan.dataencryptionlib.swig.settings;


public class AndroidCryptoProtectDataCallbackHolder {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public AndroidCryptoProtectDataCallbackHolder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static void ClearCallback() {
    AndroidCryptoProtectDataCallbackHolderSWIGJNI.AndroidCryptoProtectDataCallbackHolder_ClearCallback();
  }

  public static void SetAndroidCryptoProtectDataCallback(IAndroidCryptoProtectDataCallback obj) {
    // A null callback sends pointer 0, because getCPtr maps null to 0; the Java object is passed
    // along with its pointer.
    AndroidCryptoProtectDataCallbackHolderSWIGJNI.AndroidCryptoProtectDataCallbackHolder_SetAndroidCryptoProtectDataCallback(IAndroidCryptoProtectDataCallback.getCPtr(obj), obj);
  }

  public static long getCPtr(AndroidCryptoProtectDataCallbackHolder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the pointer to the caller. Clearing ownership before delete means delete only zeroes the
   * field and does not free the native object. It throws if this wrapper never owned the memory.
   */
  public static long swigRelease(AndroidCryptoProtectDataCallbackHolder obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: native memory is freed only while owned, then the pointer is
   * zeroed, so later calls and finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AndroidCryptoProtectDataCallbackHolderSWIGJNI.delete_AndroidCryptoProtectDataCallbackHolder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
