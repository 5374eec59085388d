package com.ixnevan.commonviewmodel.swig;

/**
 * Native data of a storage manager's transfer signal (old common view-model module), handed on by pointer.
 */
public class StorageManagerTransferData {
  private transient long swigCPtr;

  public StorageManagerTransferData(long cPtr) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(StorageManagerTransferData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
