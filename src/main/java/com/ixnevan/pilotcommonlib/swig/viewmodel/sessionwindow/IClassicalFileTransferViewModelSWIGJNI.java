/*
 * JNI functions behind ClassicalFileTransferViewModelNative: deleting the native object, reading
 * its progress, and registering callbacks for aborted, finished, failed and progress events. Every
 * function except delete takes the raw handle followed by the wrapper that holds it.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks.IDeliverFileAbortSignalCallback;
import com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks.IDeliverFileErrorSignalCallback;

public class IClassicalFileTransferViewModelSWIGJNI {

  public final static native void delete_ClassicalFileTransferViewModelNative(long jarg1);
  public final static native float ClassicalFileTransferViewModelNative_GetProgress(long jarg1, ClassicalFileTransferViewModelNative jarg1_);
  /**
   * Each registration takes the object's handle and wrapper, then the callback's handle and the
   * callback object, in that order.
   */
  public final static native void ClassicalFileTransferViewModelNative_RegisterForDownloadAborted(long jarg1, ClassicalFileTransferViewModelNative jarg1_, long jarg2, IDeliverFileAbortSignalCallback jarg2_);
  public final static native void ClassicalFileTransferViewModelNative_RegisterForDownloadFinished(long jarg1, ClassicalFileTransferViewModelNative jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native void ClassicalFileTransferViewModelNative_RegisterForDownloadError(long jarg1, ClassicalFileTransferViewModelNative jarg1_, long jarg2, IDeliverFileErrorSignalCallback jarg2_);
  public final static native void ClassicalFileTransferViewModelNative_RegisterForDownloadProgress(long jarg1, ClassicalFileTransferViewModelNative jarg1_, long jarg2, IIntSignalCallback jarg2_);
}
