/*
 * Java wrapper around a native storage-transfer-data signal callback held as a raw pointer.
 * OnCallback forwards a data object to the native side. Ownership of the native object decides
 * whether delete frees it or swigRelease hands it to the caller.
 */
package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class IStorageManagerTransferDataSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IStorageManagerTransferDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(ISignalCallbackSWIGJNI.IStorageManagerTransferDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStorageManagerTransferDataSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(IStorageManagerTransferDataSignalCallback obj) {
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
        ISignalCallbackSWIGJNI.delete_IStorageManagerTransferDataSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Passes both the native pointer and the Java wrapper of the data, and getCPtr turns a null
   * callbackData into pointer 0. A call made after delete passes pointer 0, since delete zeroes
   * it.
   */
  public void OnCallback(StorageManagerTransferData callbackData) {
    ISignalCallbackSWIGJNI.IStorageManagerTransferDataSignalCallback_OnCallback(swigCPtr, this, StorageManagerTransferData.getCPtr(callbackData), callbackData);
  }

}
