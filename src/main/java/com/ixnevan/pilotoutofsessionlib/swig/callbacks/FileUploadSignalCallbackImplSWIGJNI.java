/*
 * Native entry points for FileUploadSignalCallbackImpl, plus the static dispatcher that native
 * code calls back into. The static block runs swig_module_init once, when the class is first
 * initialized and before any of these methods can be used.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public class FileUploadSignalCallbackImplSWIGJNI {
  public final static native long new_FileUploadSignalCallbackImpl();
  public final static native void delete_FileUploadSignalCallbackImpl(long jarg1);
  public final static native long FileUploadSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void FileUploadSignalCallbackImpl_change_ownership(FileUploadSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void FileUploadSignalCallbackImpl_director_connect(FileUploadSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  private final static native void swig_module_init();
  public final static native void FileUploadSignalCallbackImpl_PerformCallback(long jarg1, FileUploadSignalCallbackImpl jarg1_, long jarg2, Attachment jarg2_);

  static {
    swig_module_init();
  }
  /**
   * Wraps the received address in an Attachment with ownership false, so the Java object never
   * frees that record, then dispatches to the instance.
   */
  public final static void SwigDirector_FileUploadSignalCallbackImpl_PerformCallback(FileUploadSignalCallbackImpl self, long id) {
    self.PerformCallback(new Attachment(id, false));
  }
}
