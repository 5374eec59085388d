/*
 * Native entry points behind IInstantSupportViewModel. Each takes the view model's handle plus the
 * Java wrapper, and delete_ frees the native object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IInstantSupportViewModelSWIGJNI {
  /**
   * Returns a handle, which the wrapper wraps in a non-owning NativeLiveDataString.
   */
  public static final native long IInstantSupportViewModel_GetSessionCodeFormatted(long cPtr, IInstantSupportViewModel iInstantSupportViewModel);

  /**
   * Returns the raw state int, which is converted by SessionCodeState.fromValue.
   */
  public static final native int IInstantSupportViewModel_GetState(long cPtr, IInstantSupportViewModel iInstantSupportViewModel);

  /**
   * Takes both the callback's handle and the callback object.
   */
  public static final native void IInstantSupportViewModel_RegisterOnStatusChanged(long cPtr, IInstantSupportViewModel iInstantSupportViewModel, long callbackPtr, IGenericSignalCallback iGenericSignalCallback);

  public static final native void IInstantSupportViewModel_SetSessionCode(long cPtr, IInstantSupportViewModel iInstantSupportViewModel, String sessionCode);

  public static final native void IInstantSupportViewModel_StartServiceSession(long cPtr, IInstantSupportViewModel iInstantSupportViewModel);

  public static final native void IInstantSupportViewModel_StopServiceSession(long cPtr, IInstantSupportViewModel iInstantSupportViewModel);

  public static final native void delete_IInstantSupportViewModel(long cPtr);
}
