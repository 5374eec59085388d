/*
 * Stores a native string error result callback's address and frees that object on delete or
 * finalize when this instance owns it.
 */
package com.ixnevan.commonviewmodel.swig;

public class IStringErrorResultCallback {
  
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  public IStringErrorResultCallback(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IStringErrorResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(IStringErrorResultCallback obj) {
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
  
  /**
   * Synchronized and idempotent: ownership is dropped before the native delete and the address is
   * zeroed either way, so a second call skips everything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IStringErrorResultCallbackSWIGJNI.delete_IStringErrorResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public void finalize() {
    delete();
  }
  }
