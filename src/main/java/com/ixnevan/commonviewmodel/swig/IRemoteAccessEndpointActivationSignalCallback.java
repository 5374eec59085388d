/*
 * Wraps a native signal callback object behind its raw address and shares the ownership flag
 * inherited from SignalCallbackBase. Delete frees the native object only while that flag is set,
 * then zeroes the address, so repeated calls, including from finalize, do nothing.
 */
package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class IRemoteAccessEndpointActivationSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;
  
  public IRemoteAccessEndpointActivationSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address converted to its own native type, while swigCPtr keeps the
    // address exactly as passed.
    super(IRemoteAccessEndpointActivationSignalCallbackSWIGJNI.IRemoteAccessEndpointActivationSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IRemoteAccessEndpointActivationSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(IRemoteAccessEndpointActivationSignalCallback obj) {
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
  
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IRemoteAccessEndpointActivationSignalCallbackSWIGJNI.delete_IRemoteAccessEndpointActivationSignalCallback(swigCPtr);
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
