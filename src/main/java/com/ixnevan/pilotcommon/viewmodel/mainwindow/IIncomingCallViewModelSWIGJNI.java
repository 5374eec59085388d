/*
 * Declares the native calls for an incoming-call view model. The UI reads the partner's name and
 * picture URL and then accepts or declines the invitation. It can also register a callback for a
 * cancel or timeout.
 */
package com.ixnevan.pilotcommon.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow.IIncomingCallViewModel;

public class IIncomingCallViewModelSWIGJNI {
  public final static native void delete_IIncomingCallViewModel(long jarg1);
  public final static native void IIncomingCallViewModel_acceptInvitation(long jarg1, IIncomingCallViewModel jarg1_);
  public final static native void IIncomingCallViewModel_declineInvitation(long jarg1, IIncomingCallViewModel jarg1_);
  public final static native String IIncomingCallViewModel_getPartnerName(long jarg1, IIncomingCallViewModel jarg1_);
  public final static native String IIncomingCallViewModel_getPartnerAccountPictureUrl(long jarg1, IIncomingCallViewModel jarg1_);
  /**
   * jarg2 is the callback's native handle, and the Java callback object is passed alongside it.
   */
  public final static native void IIncomingCallViewModel_registerForCanceledOrTimedOut(long jarg1, IIncomingCallViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
}
