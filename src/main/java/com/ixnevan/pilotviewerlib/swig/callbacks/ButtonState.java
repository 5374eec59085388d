package com.ixnevan.pilotviewerlib.swig.callbacks;

/**
 * Wraps a native record with enabled and visible flags. Every getter and setter reads or writes
 * the native fields through the button-state JNI class, using swigCPtr. Instances built with the
 * no-arg constructor own their native memory and free it on delete.
 */
public class ButtonState {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ButtonState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so native code receives a null pointer in that case.
   */
  public static long getCPtr(ButtonState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Frees native memory only when owned. The flag is cleared before the native delete and the
    // pointer is zeroed afterwards, so repeated delete or finalize calls never free twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IToolbarClientButtonStateSignalCallbackSWIGJNI.delete_ButtonState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getEnabled() {
    // These accessors use the current swigCPtr, which is 0 once delete has run.
    return IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_enabled_get(swigCPtr, this);
  }

  public boolean getVisible() {
    return IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_visible_get(swigCPtr, this);
  }

  public void setEnabled(boolean enabled) {
	  IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_enabled_set(swigCPtr, this, enabled);
  }

  public void setVisible(boolean visible) {
	  IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_visible_set(swigCPtr, this, visible);
  }

  public ButtonState() {
    this(IToolbarClientButtonStateSignalCallbackSWIGJNI.new_ButtonState(), true);
  }

}
