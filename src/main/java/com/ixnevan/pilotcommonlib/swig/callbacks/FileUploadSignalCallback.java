/*
 * Java handle for a native file-upload signal callback. The constructor passes an upcast pointer
 * to SignalCallbackBase and keeps the derived pointer here. OnCallback forwards an attachment to
 * the native callback. delete frees the derived object before running the base class's delete.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class FileUploadSignalCallback extends SignalCallbackBase {
  /**
   * Pointer to the derived native type, separate from the upcast pointer held by the base class.
   */
  private transient long swigCPtr;

  public FileUploadSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class needs the pointer converted to its own native type, which can differ from
    // cPtr.
    super(FileUploadSignalCallbackSWIGJNI.FileUploadSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(FileUploadSignalCallback fileUploadSignalCallback) {
    long ptr = fileUploadSignalCallback == null ? 0L : fileUploadSignalCallback.swigCPtr;
    return ptr;
  }

  public static long swigRelease(FileUploadSignalCallback fileUploadSignalCallback) {
    long nullPtr = 0L;
    long ptr = nullPtr;
    if (fileUploadSignalCallback != null) {
      if (!fileUploadSignalCallback.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = fileUploadSignalCallback.swigCPtr;
      fileUploadSignalCallback.swigCMemOwn = false;
      fileUploadSignalCallback.delete();
    }
    return ptr;
  }

  public void OnCallback(Attachment attachment) {
    // Passes both the raw attachment pointer and the Java object; a null attachment is sent as
    // pointer 0.
    FileUploadSignalCallbackSWIGJNI.FileUploadSignalCallback_OnCallback(this.swigCPtr, this, Attachment.getCPtr(attachment), attachment);
  }

  @Override
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        FileUploadSignalCallbackSWIGJNI.delete_FileUploadSignalCallback(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    // Runs after this class has released its own pointer, so derived-then-base order holds.
    super.delete();
  }

  @Override
  public void finalize() {
    this.delete();
  }
}
