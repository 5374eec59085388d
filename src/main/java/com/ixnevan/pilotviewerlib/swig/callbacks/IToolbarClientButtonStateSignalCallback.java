/*
 * Abstract base for Java handlers of button-state changes that native code signals. Its no-arg
 * constructor allocates an owned native object and connects it as a director, after which native
 * calls arrive at PerformCallback. PerformCallback forwards the ButtonId and ButtonState to the
 * subclass's OnCallback. The class keeps the derived pointer, while the SignalCallbackBase parent
 * keeps the upcast one. delete releases the derived object first and then chains to the parent's
 * delete.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import common.Logger;

public abstract class IToolbarClientButtonStateSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IToolbarClientButtonStateSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The parent needs the pointer converted to its own type, so the value is upcast before it is
    // passed up. The raw value is kept here for the derived-type JNI calls.
    super(IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IToolbarClientButtonStateSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("unused")
  public abstract void OnCallback(final ButtonId buttonId, final ButtonState buttonState);

  public void PerformCallback(ButtonId buttonId, ButtonState buttonState)
  {
    try
    {
      // A failure is logged with a fixed tag and rethrown, so the exception still reaches the
      // native caller's side of the call.
      OnCallback(buttonId, buttonState);
    }
    catch(Throwable t)
    {
      Logger.error("IToolbarClientButtonStateSignalCallback", t);
      throw t;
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
        IToolbarClientButtonStateSignalCallbackSWIGJNI.delete_IToolbarClientButtonStateSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect() {
    // Dropping ownership first turns delete into a pointer reset with no native free.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public IToolbarClientButtonStateSignalCallback() {
    this(IToolbarClientButtonStateSignalCallbackSWIGJNI.new_IToolbarClientButtonStateSignalCallback(), true);
    // Must run after this(...) has stored swigCPtr, because the connect call passes that pointer
    // together with this object.
    IToolbarClientButtonStateSignalCallbackSWIGJNI.IToolbarClientButtonStateSignalCallback_director_connect(this, swigCPtr, true, true);
  }
}
