/*
 * JNI bindings for a native record of a started download. Its file path and its sender id are read
 * and written through the record's pointer.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

/**
 * Native entry points of DeliverFileDownloadStarted: construction, destruction and field access.
 */
public class DeliverFileDownloadStartedSWIGJNI {
  /**
   * The second argument is the Java wrapper, passed so it stays reachable while native code uses
   * the pointer.
   */
  public final static native String DeliverFileDownloadStarted_filePath_get(long jarg1, DeliverFileDownloadStarted jarg2);
  public final static native void DeliverFileDownloadStarted_filePath_set(long jarg1, DeliverFileDownloadStarted jarg2, String jarg3);
  public final static native long DeliverFileDownloadStarted_senderDyngateId_get(long jarg1, DeliverFileDownloadStarted jarg2);
  public final static native void DeliverFileDownloadStarted_senderDyngateId_set(long jarg1, DeliverFileDownloadStarted jarg2, long jarg3);
  public final static native void delete_DeliverFileDownloadStarted(long jarg1);
  /**
   * Returns a pointer to a new, empty record, which the owner frees with
   * delete_DeliverFileDownloadStarted.
   */
  public final static native long new_DeliverFileDownloadStarted();
}
