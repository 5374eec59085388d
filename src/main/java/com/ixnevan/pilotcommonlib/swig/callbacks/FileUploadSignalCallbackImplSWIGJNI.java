/*
 * JNI bindings for the file-upload director class. A static initializer runs the module setup when
 * the class loads. SwigDirector_FileUploadSignalCallbackImpl_PerformCallback is the Java method
 * that native code calls into.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

public class FileUploadSignalCallbackImplSWIGJNI {
  public static final native void FileUploadSignalCallbackImpl_PerformCallback(long cPtr, FileUploadSignalCallbackImpl impl, long attachmentPtr, Attachment attachment);

  public static final native long FileUploadSignalCallbackImpl_SWIGUpcast(long cPtr);

  public static final native void FileUploadSignalCallbackImpl_change_ownership(FileUploadSignalCallbackImpl impl, long cPtr, boolean takeOwnership);

  public static final native void FileUploadSignalCallbackImpl_director_connect(FileUploadSignalCallbackImpl impl, long cPtr, boolean ownsMemory, boolean weakReference);

  public static final native void delete_FileUploadSignalCallbackImpl(long cPtr);

  public static final native long new_FileUploadSignalCallbackImpl();

  private static final native void swig_module_init();

  public static void SwigDirector_FileUploadSignalCallbackImpl_PerformCallback(FileUploadSignalCallbackImpl fileUploadSignalCallbackImpl, long attachmentPtr) {
    // The attachment is wrapped as non-owning (false), so deleting or finalizing the wrapper never
    // frees native memory.
    fileUploadSignalCallbackImpl.PerformCallback(new Attachment(attachmentPtr, false));
  }

  static {
    // Runs once when the class is initialized, before any of its native methods are used.
    FileUploadSignalCallbackImplSWIGJNI.swig_module_init();
  }
}
