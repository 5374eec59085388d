package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

/**
 * Native entry points for IUsageLimitationViewModel. The delete call frees the object behind the
 * pointer.
 */
public class IUsageLimitationViewModelSWIGJNI {
  public final static native void IUsageLimitationViewModel_registerForUsageLimitationDialogSignal(long jarg1, IUsageLimitationViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_IUsageLimitationViewModel(long jarg1);
}
