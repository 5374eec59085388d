/*
 * A callback whose no-argument constructor creates a native callback object and connects it back
 * to this Java object. Native code can then invoke PerformCallback, which forwards to the
 * subclass's OnCallback. An exception from OnCallback is logged under the class's simple name and
 * rethrown. swigReleaseOwnership and swigTakeOwnership move responsibility for freeing between the
 * Java and native sides.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public abstract class FileUploadSignalCallbackImpl extends FileUploadSignalCallback {
  private transient long swigCPtr;

  public FileUploadSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(FileUploadSignalCallbackImplSWIGJNI.FileUploadSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public FileUploadSignalCallbackImpl() {
    this(FileUploadSignalCallbackImplSWIGJNI.new_FileUploadSignalCallbackImpl(), true);
    // Runs after this(...) has stored swigCPtr, because the connect call needs that address; the
    // two true flags go as mem_own and weak_global.
    FileUploadSignalCallbackImplSWIGJNI.FileUploadSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(FileUploadSignalCallbackImpl obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(FileUploadSignalCallbackImpl obj) {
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

  public void PerformCallback(Attachment attachment) {
    try {
      OnCallback(attachment);
    } catch (Throwable e) {
      // Logs an empty message with the throwable, then rethrows the same exception unchanged.
      android.util.Log.e(getClass().getSimpleName(), "", e);
      throw e;
    }
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        FileUploadSignalCallbackImplSWIGJNI.delete_FileUploadSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void finalize() {
    delete();
  }

  /**
   * Clears ownership before delete, so only the address is zeroed and the native object is not
   * freed from here.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and informs native code; after this, delete() no longer frees the native
   * object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    FileUploadSignalCallbackImplSWIGJNI.FileUploadSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Makes delete() free the native object again and tells native code about the change.
    swigCMemOwn = true;
    FileUploadSignalCallbackImplSWIGJNI.FileUploadSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

}
