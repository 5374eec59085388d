/*
 * Holds the native address of a callback that takes a long value, and frees that object only while
 * it is owned. Subclasses implement OnCallback, and delete clears this layer before the base
 * class's delete.
 */
package com.ixnevan.swigcallbacklib;


public abstract class UnsignedIntSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public UnsignedIntSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(UnsignedIntSignalCallbackSWIGJNI.UnsignedIntSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(UnsignedIntSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(UnsignedIntSignalCallback obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        android.util.Log.e(obj.getClass().getSimpleName(), "Cannot release ownership as memory is not owned");
        return 0;
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * The nonzero check means repeat calls, such as finalize after an explicit delete, free the
   * native object at most once.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        UnsignedIntSignalCallbackSWIGJNI.delete_UnsignedIntSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnCallback(long uiValue);

}
