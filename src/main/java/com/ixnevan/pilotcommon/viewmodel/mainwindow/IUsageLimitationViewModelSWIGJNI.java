/*
 * Declares the native calls that free a usage-limitation view model and register a callback for
 * its usage-limitation dialog signal.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IUsageLimitationViewModel;

public class IUsageLimitationViewModelSWIGJNI {
  public final static native void delete_IUsageLimitationViewModel(long jarg1);
  public final static native void IUsageLimitationViewModel_registerForUsageLimitationDialogSignal(long jarg1, IUsageLimitationViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
}
