package com.ixnevan.pilottoolbarlib.swig.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

/**
 * Base of MyColorSignalCallbackImpl: the native signal callback that hands on the member's own colour. Written from its
 * subclass's calls (the SWIG base stands nowhere in the tree); OnCallback is the subclass's.
 */
public abstract class MyColorSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public MyColorSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(MyColorSignalCallbackSWIGJNI.MyColorSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MyColorSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public abstract void OnCallback(ParticipantColor color);

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MyColorSignalCallbackSWIGJNI.delete_MyColorSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
