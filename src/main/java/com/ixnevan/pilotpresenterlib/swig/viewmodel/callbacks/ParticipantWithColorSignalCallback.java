/*
 * Abstract callback that hands a ParticipantWithColor to OnCallback, layered on SignalCallbackBase
 * over one native callback object. The constructor gives the base an upcast address and keeps its
 * own, and delete handles this level before calling the base's delete.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;


public abstract class ParticipantWithColorSignalCallback extends SignalCallbackBase {
  /**
   * Address of the object as this class's native type, separate from the upcast address given to
   * the base.
   */
  private transient long swigCPtr;

  public ParticipantWithColorSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(ParticipantWithColorSignalCallbackSWIGJNI.ParticipantWithColorSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ParticipantWithColorSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ParticipantWithColorSignalCallback obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      // swigCMemOwn is the inherited flag shared by every level of the hierarchy, so clearing it
      // here affects the base as well.
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ParticipantWithColorSignalCallbackSWIGJNI.delete_ParticipantWithColorSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after the flag is cleared above, so if this level freed the native object, the base
    // sees it as not owned.
    super.delete();
  }

  public abstract void OnCallback(ParticipantWithColor color);

}
