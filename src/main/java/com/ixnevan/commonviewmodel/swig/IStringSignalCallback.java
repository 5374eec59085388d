/*
 * Wraps a native string signal callback: OnCallback forwards a string to the native object through
 * its address, and delete frees that object when owned before letting SignalCallbackBase clean up
 * its own part.
 */
package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class IStringSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;
  
  public IStringSignalCallback(long cPtr, boolean cMemoryOwn) {
    // Two addresses are kept: the base receives the pointer upcast to its native type, and this
    // class keeps the original for its own native calls.
    super(IStringSignalCallbackSWIGJNI.IStringSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IStringSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(IStringSignalCallback obj) {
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
  
  public void OnCallback(String _args) {
    IStringSignalCallbackSWIGJNI.IStringSignalCallback_OnCallback(swigCPtr, this, _args);
  }
  
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IStringSignalCallbackSWIGJNI.delete_IStringSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  @Override
  public void finalize() {
    delete();
  }
  }
