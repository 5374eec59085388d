/*
 * Java handle around one native live-captions result that frees the native object only when the
 * handle owns it.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

/** Java handle for one native live-captions result, as the live-captions view model reports it. */
public class LiveCaptionsResult {
  /**
   * Results made by the director dispatch are wrapped with false here, so delete and finalize only
   * drop the pointer.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public LiveCaptionsResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LiveCaptionsResult obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Deletion lives in the callback's JNI class, so that class must load first.
        LiveCaptionsResultSignalCallbackSWIGJNI.delete_LiveCaptionsResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
