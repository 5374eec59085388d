/*
 * Native entry points of the file-transfer setup view model: setting its root path and destroying
 * it by raw address.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public class IClassicalFileTransferSetupViewModelSWIGJNI {
  public final static native void IClassicalFileTransferSetupViewModel_SetRootPath(long jarg1, IClassicalFileTransferSetupViewModel jarg1_, String jarg2);
  public final static native void delete_IClassicalFileTransferSetupViewModel(long jarg1);
}
