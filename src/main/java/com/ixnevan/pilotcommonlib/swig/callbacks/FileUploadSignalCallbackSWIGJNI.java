/*
 * JNI entry points for invoking, upcasting and freeing the native file-upload signal callback.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

public class FileUploadSignalCallbackSWIGJNI {
  public static final native void FileUploadSignalCallback_OnCallback(long cPtr, FileUploadSignalCallback callback, long attachmentPtr, Attachment attachment);

  public static final native long FileUploadSignalCallback_SWIGUpcast(long cPtr);

  public static final native void delete_FileUploadSignalCallback(long cPtr);
}
