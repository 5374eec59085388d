/*
 * Declares JNI calls for the native file-transfer view model. They cover five registrations for
 * download lifecycle events, an unread-file count, marking all files read, and freeing the native
 * object. Each registration passes the callback both as a native address and as a Java object,
 * with one callback type per event. Started, aborted and error events use dedicated callback
 * classes, progress uses an int callback, and finished uses a void callback.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStartedSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IDeliverFileAbortSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IDeliverFileErrorSignalCallback;
import com.ixnevan.swigcallbacklib.IntSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IClassicalFileTransferViewModelSWIGJNI {
  @SuppressWarnings("unused")
  public static final native void ClassicalFileTransferViewModelNative_RegisterForDownloadStarted(long jarg1, ClassicalFileTransferViewModelNative jarg1_, long jarg2, DeliverFileDownloadStartedSignalCallback signalCallback_obj);
  @SuppressWarnings("unused")
  public static final native void ClassicalFileTransferViewModelNative_RegisterForDownloadProgress(long jarg1, ClassicalFileTransferViewModelNative jarg1_, long jarg2, IntSignalCallback signalCallback_obj);
  @SuppressWarnings("unused")
  public static final native void ClassicalFileTransferViewModelNative_RegisterForDownloadFinished(long jarg1, ClassicalFileTransferViewModelNative jarg1_, long jarg2, VoidSignalCallback signalCallback_obj);
  @SuppressWarnings("unused")
  public static final native void ClassicalFileTransferViewModelNative_RegisterForDownloadAborted(long jarg1, ClassicalFileTransferViewModelNative jarg1_, long jarg2, IDeliverFileAbortSignalCallback signalCallback_obj);
  @SuppressWarnings("unused")
  public static final native void ClassicalFileTransferViewModelNative_RegisterForDownloadError(long jarg1, ClassicalFileTransferViewModelNative jarg1_, long jarg2, IDeliverFileErrorSignalCallback signalCallback_obj);
  /**
   * The unread count comes back as a long, and MarkAllFilesRead takes nothing beyond the view
   * model.
   */
  @SuppressWarnings("unused")
  public static final native long ClassicalFileTransferViewModelNative_GetUnreadFilesCount(long jarg1, ClassicalFileTransferViewModelNative jarg1_);
  @SuppressWarnings("unused")
  public static final native void ClassicalFileTransferViewModelNative_MarkAllFilesRead(long jarg1, ClassicalFileTransferViewModelNative jarg1_);
  /**
   * Reached from ClassicalFileTransferViewModelNative.delete, which calls it only while it owns
   * the object and zeroes its address afterwards.
   */
  @SuppressWarnings("unused")
  public static final native void delete_ClassicalFileTransferViewModelNative(long jarg1);
}
