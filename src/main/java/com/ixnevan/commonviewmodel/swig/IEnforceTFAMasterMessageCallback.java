/*
 * Base Java wrapper for a native callback type, keeping its own pointer while SignalCallbackBase
 * holds the upcast one. It declares no callback methods and only handles pointer lifetime. delete
 * frees the native object when owned, zeroes the pointer and always calls the superclass's delete.
 */
package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class IEnforceTFAMasterMessageCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IEnforceTFAMasterMessageCallback(long cPtr, boolean cMemoryOwn) {
    super(IEnforceTFAMasterMessageCallbackSWIGJNI.IEnforceTFAMasterMessageCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IEnforceTFAMasterMessageCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns 0 for null and throws when not owned; clearing ownership first keeps delete from
   * freeing the returned pointer.
   */
  public static long swigRelease(IEnforceTFAMasterMessageCallback obj) {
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
        IEnforceTFAMasterMessageCallbackSWIGJNI.delete_IEnforceTFAMasterMessageCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
