/*
 * Native entry points behind ClientIdViewModelNative. Each takes the view model's handle plus the
 * Java wrapper, registerForChanges also takes the callback's handle and object, and delete_ frees
 * the native object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class IClientIdViewModelSWIGJNI {
  /**
   * Returns a handle rather than a value; the wrapper wraps it in a non-owning NativeLiveDataBool.
   */
  public static final native long ClientIdViewModelNative_getShareButtonEnabledState(long cPtr, ClientIdViewModelNative clientIdViewModelNative);

  public static final native String ClientIdViewModelNative_getTeamViewerId(long cPtr, ClientIdViewModelNative clientIdViewModelNative);

  public static final native void ClientIdViewModelNative_registerForChanges(long cPtr, ClientIdViewModelNative clientIdViewModelNative, long callbackPtr, IIntSignalCallback iIntSignalCallback);

  public static final native void ClientIdViewModelNative_reportScreenView(long cPtr, ClientIdViewModelNative clientIdViewModelNative);

  public static final native void ClientIdViewModelNative_reportShareDialog(long cPtr, ClientIdViewModelNative clientIdViewModelNative);

  public static final native void ClientIdViewModelNative_reportTutorialSession(long cPtr, ClientIdViewModelNative clientIdViewModelNative);

  /**
   * Called only by release, and only while the wrapper owns the handle.
   */
  public static final native void delete_ClientIdViewModelNative(long cPtr);
}
