/*
 * Base Java wrapper for a native callback type that takes a string id, holding its own pointer
 * next to the upcast one kept by SignalCallbackBase. onCallback calls the native implementation
 * directly. delete frees the native object only when owned, then zeroes the pointer and forwards
 * to the superclass.
 */
package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class IConsoleLauncherHelperSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IConsoleLauncherHelperSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(IConsoleLauncherHelperSignalCallbackSWIGJNI.IConsoleLauncherHelperSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConsoleLauncherHelperSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns 0 for null and throws when not owned; otherwise ownership is cleared before delete so
   * the returned pointer stays valid.
   */
  public static long swigRelease(IConsoleLauncherHelperSignalCallback obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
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
        IConsoleLauncherHelperSignalCallbackSWIGJNI.delete_IConsoleLauncherHelperSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void onCallback(String id) {
    // Passes this object's current pointer, which is 0 once delete has run.
    IConsoleLauncherHelperSignalCallbackSWIGJNI.IConsoleLauncherHelperSignalCallback_onCallback(swigCPtr, this, id);
  }

}
