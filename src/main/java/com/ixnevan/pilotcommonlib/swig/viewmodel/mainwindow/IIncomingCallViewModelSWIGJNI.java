/*
 * Static native entry points behind IIncomingCallViewModel. Every one takes the native address,
 * and all but the delete also take the wrapper.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IIncomingCallViewModelSWIGJNI {
  public final static native void delete_IIncomingCallViewModel(long jarg1);
  public final static native void IIncomingCallViewModel_acceptInvitation(long jarg1, IIncomingCallViewModel jarg1_);
  public final static native void IIncomingCallViewModel_declineInvitation(long jarg1, IIncomingCallViewModel jarg1_);
  /**
   * The callback arrives twice: as a native address and as the Java object.
   */
  public final static native void IIncomingCallViewModel_registerForCanceledOrTimedOut(long jarg1, IIncomingCallViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  /**
   * Both string getters return what native code hands back, with no conversion on the Java side.
   */
  public final static native String IIncomingCallViewModel_getPartnerAccountPictureUrl(long jarg1, IIncomingCallViewModel jarg1_);
  public final static native String IIncomingCallViewModel_getPartnerName(long jarg1, IIncomingCallViewModel jarg1_);
}
