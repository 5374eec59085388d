/*
 * Declares the JNI entry points for the usage-limitation view model: registering a dialog signal
 * callback and deleting the native object.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IUsageLimitationViewModelSWIGJNI {

  /**
   * The callback is passed as its native pointer plus its Java object.
   */
  public final static native void IUsageLimitationViewModel_registerForUsageLimitationDialogSignal(long jarg1, IUsageLimitationViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_IUsageLimitationViewModel(long jarg1);
}
