/*
 * Wraps a native config-ready callback object behind a raw pointer and an ownership flag. The
 * default constructor creates and owns the native object and connects it to this Java instance, so
 * native code can reach an overriding OnFirebaseConfigReady. delete frees the native object at
 * most once and zeroes the pointer.
 */
package com.ixnevan.firebaseconfiglib.swig.firebaseconfigadapter;


public class FirebaseConfigReadyCallBack {
  /**
   * When true, delete frees the native object; the flag is cleared before each free so the free
   * happens only once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public FirebaseConfigReadyCallBack(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public FirebaseConfigReadyCallBack() {
    this(FirebaseConfigurationAdapterSWIGJNI.new_FirebaseConfigReadyCallBack(), true);
    // Connects only after this() has set swigCPtr, so the native object is linked to this
    // instance.
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigReadyCallBack_director_connect(this, this.swigCPtr, true, true);
  }

  public static long getCPtr(FirebaseConfigReadyCallBack obj) {
    // Null maps to a 0 pointer.
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  public static long swigRelease(FirebaseConfigReadyCallBack obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        // Ownership is cleared before delete, so delete only zeroes the pointer and the caller
        // receives a native object that is still live.
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      } 
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    } 
    return 0L;
  }

  public void OnFirebaseConfigReady() {
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigReadyCallBack_OnFirebaseConfigReady(this.swigCPtr, this);
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        FirebaseConfigurationAdapterSWIGJNI.delete_FirebaseConfigReadyCallBack(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop the pointer without freeing the native object.
    this.swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigReadyCallBack_change_ownership(this, this.swigCPtr, false);
  }

  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigReadyCallBack_change_ownership(this, this.swigCPtr, true);
  }
}
