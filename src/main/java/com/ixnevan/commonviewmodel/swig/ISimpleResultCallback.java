/*
 * Holds a native result callback's address and whether this object owns it; the native object is
 * freed at most once, by delete or finalize, after which the address reads as 0.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISimpleResultCallback {
  
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  public ISimpleResultCallback(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ISimpleResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Returns the owned address for the caller to take over and leaves this object empty; an unowned
   * object throws, and null yields 0.
   */
  public static long swigRelease(ISimpleResultCallback obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISimpleResultCallbackSWIGJNI.delete_ISimpleResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public void finalize() {
    delete();
  }
  }
