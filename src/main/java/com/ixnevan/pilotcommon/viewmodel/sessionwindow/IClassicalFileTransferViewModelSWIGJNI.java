/*
 * Declares the native calls for a file-transfer view model. Callers read the current progress as a
 * float and register callbacks for download progress, finish, abort and error. Each callback kind
 * has its own interface type.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.pilotcommon.viewmodel.callbacks.IDeliverFileAbortSignalCallback;
import com.ixnevan.pilotcommon.viewmodel.callbacks.IDeliverFileErrorSignalCallback;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative;

public class IClassicalFileTransferViewModelSWIGJNI {
  public final static native void delete_ClassicalFileTransferViewModelNative(long jarg1);
  /**
   * Progress is read on demand as a float. The progress callback below delivers updates as int
   * signals instead.
   */
  public final static native float ClassicalFileTransferViewModelNative_GetProgress(long jarg1, ClassicalFileTransferViewModelNative jarg1_);
  /**
   * Each register call passes the callback's native handle, jarg2, together with the Java object
   * of the matching callback type.
   */
  public final static native void ClassicalFileTransferViewModelNative_RegisterForDownloadProgress(long jarg1, ClassicalFileTransferViewModelNative jarg1_, long jarg2, IIntSignalCallback jarg2_);
  public final static native void ClassicalFileTransferViewModelNative_RegisterForDownloadFinished(long jarg1, ClassicalFileTransferViewModelNative jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  /**
   * Aborts use a dedicated abort callback type rather than the generic signal used for finish.
   */
  public final static native void ClassicalFileTransferViewModelNative_RegisterForDownloadAborted(long jarg1, ClassicalFileTransferViewModelNative jarg1_, long jarg2, IDeliverFileAbortSignalCallback jarg2_);
  /**
   * Errors likewise use their own callback type, separate from aborts.
   */
  public final static native void ClassicalFileTransferViewModelNative_RegisterForDownloadError(long jarg1, ClassicalFileTransferViewModelNative jarg1_, long jarg2, IDeliverFileErrorSignalCallback jarg2_);
}
