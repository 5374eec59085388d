/*
 * Abstract director class that lets Java code handle a native file-upload signal. Native code
 * enters through the static SwigDirector method, which calls PerformCallback, which calls
 * OnCallback, the method a subclass overrides. The no-argument constructor creates the native
 * object and connects it to this instance. swigReleaseOwnership and swigTakeOwnership switch which
 * side frees the native object.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

import common.Logger;

public abstract class FileUploadSignalCallbackImpl extends FileUploadSignalCallback {
  private transient long swigCPtr;

  public FileUploadSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(FileUploadSignalCallbackImplSWIGJNI.FileUploadSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(FileUploadSignalCallbackImpl fileUploadSignalCallbackImpl) {
    long ptr = fileUploadSignalCallbackImpl == null ? 0L : fileUploadSignalCallbackImpl.swigCPtr;
    return ptr;
  }

  public static long swigRelease(FileUploadSignalCallbackImpl fileUploadSignalCallbackImpl) {
    long nullPtr = 0L;
    long ptr = nullPtr;
    if (fileUploadSignalCallbackImpl != null) {
      if (!fileUploadSignalCallbackImpl.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = fileUploadSignalCallbackImpl.swigCPtr;
      fileUploadSignalCallbackImpl.swigCMemOwn = false;
      fileUploadSignalCallbackImpl.delete();
    }
    return ptr;
  }

  /**
   * Logs any throwable under the runtime class's simple name and then rethrows it, so the failure
   * still reaches the native caller.
   */
  public void PerformCallback(Attachment attachment) {
    try {
      this.OnCallback(attachment);
      return;
    }
    catch (Throwable throwable) {
      Logger.error(this.getClass().getSimpleName(), throwable);
      throw throwable;
    }
  }

  @Override
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        FileUploadSignalCallbackImplSWIGJNI.delete_FileUploadSignalCallbackImpl(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    this.delete();
  }

  /**
   * Clearing the flag first makes delete zero the pointers without freeing the native object.
   */
  public void swigDirectorDisconnect() {
    this.swigCMemOwn = false;
    this.delete();
  }

  /**
   * After this, delete no longer frees the native object; change_ownership tells the native side
   * about the switch.
   */
  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    FileUploadSignalCallbackImplSWIGJNI.FileUploadSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
  }

  /**
   * Makes this wrapper free the native object again on delete and tells the native side.
   */
  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    FileUploadSignalCallbackImplSWIGJNI.FileUploadSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
  }

  /**
   * The director link must be made after this(...) has stored swigCPtr, because it passes that
   * pointer together with this instance.
   */
  public FileUploadSignalCallbackImpl() {
    this(FileUploadSignalCallbackImplSWIGJNI.new_FileUploadSignalCallbackImpl(), true);
    FileUploadSignalCallbackImplSWIGJNI.FileUploadSignalCallbackImpl_director_connect(this, this.swigCPtr, true, true);
  }
}
