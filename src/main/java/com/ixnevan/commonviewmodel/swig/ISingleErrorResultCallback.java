/*
 * Keeps the address of a native error result callback together with an ownership flag, and frees
 * the native side through delete only if it is owned.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISingleErrorResultCallback {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  public ISingleErrorResultCallback(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ISingleErrorResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Ownership is cleared before delete so the native object survives: for an owned address p this
   * returns p, and getCPtr then returns 0.
   */
  public static long swigRelease(ISingleErrorResultCallback obj) {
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
        ISingleErrorResultCallbackSWIGJNI.delete_ISingleErrorResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public void finalize() {
    delete();
  }
  }
