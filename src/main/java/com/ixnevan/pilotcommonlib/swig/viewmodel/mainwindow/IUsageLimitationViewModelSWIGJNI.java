/*
 * JNI entry points for a usage-limitation view model: deleting its native object by handle and
 * registering a generic signal callback on it.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IUsageLimitationViewModelSWIGJNI {

  public final static native void delete_IUsageLimitationViewModel(long jarg1);
  public final static native void IUsageLimitationViewModel_registerForUsageLimitationDialogSignal(long jarg1, IUsageLimitationViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
}
