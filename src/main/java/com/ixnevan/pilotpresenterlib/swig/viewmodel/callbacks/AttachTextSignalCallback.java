/*
 * Wraps a native signal callback that takes a TextDescription. It sits on SignalCallbackBase: the
 * base receives the upcast pointer, and this class keeps the pointer for its own type.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class AttachTextSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public AttachTextSignalCallback(long j, boolean z) {
    super(AttachTextSignalCallbackSWIGJNI.AttachTextSignalCallback_SWIGUpcast(j), z);
    this.swigCPtr = j;
  }

  public static long getCPtr(AttachTextSignalCallback attachTextSignalCallback) {
    if (attachTextSignalCallback == null) {
      return 0;
    }
    return attachTextSignalCallback.swigCPtr;
  }

  @Override // com.ixnevan.swigcallbacklib.SignalCallbackBase
  public synchronized void delete() {
    long j = this.swigCPtr;
    if (j != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        AttachTextSignalCallbackSWIGJNI.delete_AttachTextSignalCallback(j);
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Both the callback and the description go over as pointer and Java object pairs.
   */
  public void OnCallback(TextDescription textDescription) {
    AttachTextSignalCallbackSWIGJNI.AttachTextSignalCallback_OnCallback(this.swigCPtr, this, TextDescription.getCPtr(textDescription), textDescription);
  }
}
