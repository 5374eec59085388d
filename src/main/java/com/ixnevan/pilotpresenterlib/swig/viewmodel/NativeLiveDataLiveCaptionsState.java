/*
 * Mirrors a native live-captions state integer into LiveData as a LiveCaptionsMode. The
 * constructor registers this object and an update callback with native code. It then sets the
 * initial value by mapping the native int through readNativeState. The static activeInstances list
 * tracks instances while they have active observers. finalize only clears the pointer and frees
 * nothing.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.ArrayList;

import app.core.LiveCaptionsMode;
import app.core.LiveDataUpdater;

public final class NativeLiveDataLiveCaptionsState extends MutableLiveData<LiveCaptionsMode> {
  public transient long nativePointer;
  public final LiveDataUpdater callback;

  @Override
  public final void finalize() {
    synchronized(this) {
      if (this.nativePointer != 0) {
        this.nativePointer = 0;
      }

    }
  }

  /**
   * Maps the native int to the LiveCaptionsMode whose index field matches. Reports and returns
   * null when no constant matches.
   */
  public final LiveCaptionsMode readNativeState() {
    int value = ILiveCaptionsSnackbarViewModelSWIGJNI.NativeLiveDataLiveCaptionsState_GetNativeValue(this.nativePointer, this);
    LiveCaptionsMode[] modes = LiveCaptionsMode.class.getEnumConstants();
    // The constant at the index usually carries the same value; otherwise search all.
    if (value < modes.length && value >= 0) {
      LiveCaptionsMode mode = modes[value];
      // Example: with modes whose index fields are 0, 2, 1, a native 1 picks modes[1], whose index
      // is 2, fails here, and the loop then finds modes[2].
      if (mode.index == value) {
        return mode;
      }
    }
    for (LiveCaptionsMode mode : modes) {
      if (mode.index == value) {
        return mode;
      }
    }
    // An unknown value yields null, which the constructor passes straight to setValue as the
    // initial state.
    android.util.Log.e("swig", "No enum " + LiveCaptionsMode.class + " with value " + value);
    return null;
  }

  public NativeLiveDataLiveCaptionsState(long nativePointer) {
    this.callback = new LiveDataUpdater(this, 4);
    this.nativePointer = nativePointer;
    ILiveCaptionsSnackbarViewModelSWIGJNI.NativeLiveDataLiveCaptionsState_RegisterNative(this.nativePointer, this, VoidSignalCallback.getCPtr(this.callback), this.callback);
    this.setValue(this.readNativeState());
  }

  /**
   * Shared by all instances and unsynchronized; removal in onInactive matches by identity because
   * equals is not overridden.
   */
  public static final ArrayList<NativeLiveDataLiveCaptionsState> activeInstances = new ArrayList<NativeLiveDataLiveCaptionsState>();

  @Override
  public final void onActive() {
    activeInstances.add(this);
  }

  @Override
  public final void onInactive() {
    activeInstances.remove(this);
  }
}
