package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

/**
 * Native entry points for the abstract callback: upcast and destruction by raw pointer.
 */
public class DeliverFileDownloadStartedSignalCallbackSWIGJNI {
  public final static native long DeliverFileDownloadStartedSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_DeliverFileDownloadStartedSignalCallback(long jarg1);
}
