/*
 * Declares the native calls that free an intro view model and report when the intro is opened and
 * when it is closed.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IIntroViewModel;

public class IIntroViewModelSWIGJNI {
  public final static native void delete_IIntroViewModel(long jarg1);
  public final static native void IIntroViewModel_ReportIntroOpened(long jarg1, IIntroViewModel jarg1_);
  public final static native void IIntroViewModel_ReportIntroClosed(long jarg1, IIntroViewModel jarg1_);
}
