/*
 * Proxy for a native emoji signal callback. OnCallback forwards an emoji description's address and
 * wrapper to native code, and delete frees this level's native object before the base class
 * handles its own.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class EmojiSignalCallback extends SignalCallbackBase {
  public transient long swigCPtr;

  public EmojiSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast address, while this class keeps the original one for its
    // own native calls.
    super(EmojiSignalCallbackSWIGJNI.EmojiSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(EmojiSignalCallback obj) {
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
        EmojiSignalCallbackSWIGJNI.delete_EmojiSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs whether or not a native delete happened above, so the base wrapper always gets to
    // release its part.
    super.delete();
  }

  public void OnCallback(EmojiDescription description) {
    EmojiSignalCallbackSWIGJNI.EmojiSignalCallback_OnCallback(swigCPtr, this, EmojiDescription.getCPtr(description), description);
  }

}
