/*
 * Wraps a native signal callback that takes a TextPosition. It sits on SignalCallbackBase, which
 * receives the upcast pointer, while this class keeps the pointer for its own type.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class CreateTextSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public CreateTextSignalCallback(long j, boolean z) {
    super(CreateTextSignalCallbackSWIGJNI.CreateTextSignalCallback_SWIGUpcast(j), z);
    this.swigCPtr = j;
  }

  public static long getCPtr(CreateTextSignalCallback createTextSignalCallback) {
    if (createTextSignalCallback == null) {
      return 0;
    }
    return createTextSignalCallback.swigCPtr;
  }

  @Override // com.ixnevan.swigcallbacklib.SignalCallbackBase
  public synchronized void delete() {
    long j = this.swigCPtr;
    if (j != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CreateTextSignalCallbackSWIGJNI.delete_CreateTextSignalCallback(j);
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnCallback(TextPosition textPosition) {
    // Both the callback and the position go over as pointer and Java object pairs.
    CreateTextSignalCallbackSWIGJNI.CreateTextSignalCallback_OnCallback(this.swigCPtr, this, TextPosition.getCPtr(textPosition), textPosition);
  }
}
