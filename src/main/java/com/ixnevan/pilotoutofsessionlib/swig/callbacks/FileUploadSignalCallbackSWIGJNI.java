/*
 * Native entry points for FileUploadSignalCallback: deleting its object, invoking OnCallback
 * natively, and converting its address to the base-class address.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public class FileUploadSignalCallbackSWIGJNI {
  public final static native void delete_FileUploadSignalCallback(long jarg1);
  public final static native void FileUploadSignalCallback_OnCallback(long jarg1, FileUploadSignalCallback jarg1_, long jarg2, Attachment jarg2_);
  public final static native long FileUploadSignalCallback_SWIGUpcast(long jarg1);
}
