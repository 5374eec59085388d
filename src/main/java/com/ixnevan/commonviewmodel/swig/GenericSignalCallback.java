package com.ixnevan.commonviewmodel.swig;

import common.Logger;

/**
 * The Java side of the core's parameterless signal (SWIG director of IGenericSignalCallback), as
 * StringSignalCallback is for string signals: the core calls PerformCallback, which runs OnCallback.
 */
public abstract class GenericSignalCallback extends IGenericSignalCallback {
  private transient long swigCPtr;

  public GenericSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(GenericSignalCallbackSWIGJNI.GenericSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public GenericSignalCallback() {
    this(GenericSignalCallbackSWIGJNI.new_GenericSignalCallback(), true);
    GenericSignalCallbackSWIGJNI.GenericSignalCallback_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(GenericSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GenericSignalCallbackSWIGJNI.delete_GenericSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnCallback();

  // Called from native code; logs and rethrows anything the callback throws
  public void PerformCallback() {
    try {
      OnCallback();
    } catch (Throwable e) {
      Logger.error("GenericSignalCallback", e);
      throw e;
    }
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
}
