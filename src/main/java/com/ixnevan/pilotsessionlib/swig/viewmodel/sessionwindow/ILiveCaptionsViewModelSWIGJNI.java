/*
 * Declares JNI calls for the native live-captions view model: updating its state from two
 * booleans, registering a callback that receives caption results, and freeing the native object.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.LiveCaptionsResultSignalCallback;

public abstract class ILiveCaptionsViewModelSWIGJNI {
  @SuppressWarnings("unused")
  public static final native void LiveCaptionsViewModelNative_UpdateLiveCaptionsState(long jarg1, LiveCaptionsViewModelNative jarg1_, boolean jarg2, boolean jarg3);
  @SuppressWarnings("unused")
  public static final native void LiveCaptionsViewModelNative_RegisterForLiveCaptionsResult(long jarg1, LiveCaptionsViewModelNative jarg1_, long jarg2, LiveCaptionsResultSignalCallback signalCallback_obj);
  @SuppressWarnings("unused")
  public static final native void delete_LiveCaptionsViewModelNative(long jarg1);
}
