/*
 * Java proxy for a native callback that takes a MarkingDataAR. It keeps its own pointer while
 * SignalCallbackBase gets the upcast one, and it forwards OnCallback and deletion to native code.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class MarkingSignalCallback extends SignalCallbackBase {
  public transient long swigCPtr;
  
  public MarkingSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    super(MarkingSignalCallbackSWIGJNI.MarkingSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MarkingSignalCallback obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void OnCallback(MarkingDataAR markingDataAR)
  {
    // The record goes to native code as its raw pointer, which is 0 for null, together with the
    // wrapper.
    MarkingSignalCallbackSWIGJNI.MarkingSignalCallback_OnCallback(swigCPtr, this, MarkingDataAR.getCPtr(markingDataAR), markingDataAR);
  }
  
  /**
   * Frees this level only when owned, and clears the inherited flag first, so the flag is false by
   * the time the base delete runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        MarkingSignalCallbackSWIGJNI.delete_MarkingSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public void finalize()
  {
    delete();
  }
}
