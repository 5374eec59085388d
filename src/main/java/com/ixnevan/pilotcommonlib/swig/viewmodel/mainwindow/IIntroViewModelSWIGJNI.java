/*
 * Static native entry points for IIntroViewModel. The delete takes only the native address; the
 * two reports also take the wrapper.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

public class IIntroViewModelSWIGJNI {
  public final static native void delete_IIntroViewModel(long jarg1);
  public final static native void IIntroViewModel_ReportIntroOpened(long jarg1, IIntroViewModel jarg1_);
  public final static native void IIntroViewModel_ReportIntroClosed(long jarg1, IIntroViewModel jarg1_);
}
