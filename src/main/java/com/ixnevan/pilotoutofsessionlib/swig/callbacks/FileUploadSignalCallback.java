/*
 * Abstract base for a callback that receives an Attachment; subclasses supply OnCallback. It keeps
 * its own native address, while SignalCallbackBase gets the address converted by the native
 * upcast, so each level of the hierarchy holds its own address.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public abstract class FileUploadSignalCallback extends com.ixnevan.swigcallbacklib.SignalCallbackBase {
  private transient long swigCPtr;

  public FileUploadSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast address, and this class keeps the original one.
    super(FileUploadSignalCallbackSWIGJNI.FileUploadSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(FileUploadSignalCallback obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(FileUploadSignalCallback obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException(
            "Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  public abstract void OnCallback(Attachment attachment);

  /**
   * Frees this level's native object only if owned and zeroes the address, then calls
   * super.delete() so SignalCallbackBase handles its own level.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        FileUploadSignalCallbackSWIGJNI.delete_FileUploadSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void finalize() {
    delete();
  }

}
