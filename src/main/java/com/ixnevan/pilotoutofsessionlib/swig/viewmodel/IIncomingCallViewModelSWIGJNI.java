/*
 * Declares the JNI entry points for the incoming-call view model. The partner's name and picture
 * URL come back as Java strings, the invitation is accepted or declined, and a VoidSignalCallback
 * can be registered.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IIncomingCallViewModelSWIGJNI {

  /**
   * JNI converts the native text into a new Java String on each call.
   */
  public final static native String IncomingCallViewModelNative_getPartnerName(long jarg1, IncomingCallViewModelNative jarg1_);
  public final static native String IncomingCallViewModelNative_getPartnerAccountPictureUrl(long jarg1, IncomingCallViewModelNative jarg1_);
  public final static native void IncomingCallViewModelNative_acceptInvitation(long jarg1, IncomingCallViewModelNative jarg1_);
  public final static native void IncomingCallViewModelNative_declineInvitation(long jarg1, IncomingCallViewModelNative jarg1_);
  /**
   * The callback travels as both its native pointer and its Java object, in the same way the view
   * model itself is passed.
   */
  public final static native void IncomingCallViewModelNative_registerForCanceledOrTimedOut(long jarg1, IncomingCallViewModelNative jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_IncomingCallViewModelNative(long jarg1);
}
