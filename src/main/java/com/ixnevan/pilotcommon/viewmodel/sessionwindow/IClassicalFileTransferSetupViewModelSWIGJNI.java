/*
 * Declares the native calls that free a file-transfer setup view model and set its root path
 * string.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IClassicalFileTransferSetupViewModel;

public class IClassicalFileTransferSetupViewModelSWIGJNI {
  public final static native void delete_IClassicalFileTransferSetupViewModel(long jarg1);
  public final static native void IClassicalFileTransferSetupViewModel_SetRootPath(long jarg1, IClassicalFileTransferSetupViewModel jarg1_, String jarg2);
}
