/*
 * Declares the two native entries used by IUsageLimitationViewModel. One registers a callback,
 * taking pointer-and-object pairs for both the view model and the callback. The other deletes the
 * view model by pointer alone.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IUsageLimitationViewModelSWIGJNI {
  public final static native void IUsageLimitationViewModel_registerForUsageLimitationDialogSignal(long jarg1, IUsageLimitationViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native void delete_IUsageLimitationViewModel(long jarg1);
}
