/*
 * Mirrors a native live-captions language value into LiveData. The constructor registers this
 * object and an update callback with native code. It then reads the current native value into a
 * LiveCaptionsLanguage that owns that memory and sets it as the initial value. A shared static
 * list records which instances currently have active observers.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.ArrayList;

import app.core.LiveDataUpdater;

public final class NativeLiveDataLiveCaptionsLanguage extends MutableLiveData<LiveCaptionsLanguage> {
  public transient long nativePointer;
  public final LiveDataUpdater callback;

  /**
   * Finalization only clears the pointer; no native memory is freed here.
   */
  @Override
  public final void finalize() {
    synchronized(this) {
      if (this.nativePointer != 0) {
        this.nativePointer = 0;
      }

    }
  }

  public NativeLiveDataLiveCaptionsLanguage(long nativePointer) {
    this.callback = new LiveDataUpdater(this, 2);

    this.nativePointer = nativePointer;
    ILiveCaptionsBottomSheetViewModelSWIGJNI.NativeLiveDataLiveCaptionsLanguage_RegisterNative(this.nativePointer, this, VoidSignalCallback.getCPtr(this.callback), this.callback);
    long lang_native_ptr = ILiveCaptionsBottomSheetViewModelSWIGJNI.NativeLiveDataLiveCaptionsLanguage_GetNativeValue(this.nativePointer, this);
    LiveCaptionsLanguage lang = new LiveCaptionsLanguage();
    lang.nativePointer = lang_native_ptr;
    // The new language wrapper takes ownership of the pointer returned by the native read.
    lang.ownsNativeMemory = true;
    this.setValue(lang);
  }

  /**
   * Shared by all instances and unsynchronized; ArrayList.remove matches by equals, which
   * MutableLiveData does not override, so removal is by identity.
   */
  public static final ArrayList<NativeLiveDataLiveCaptionsLanguage> activeInstances = new ArrayList<NativeLiveDataLiveCaptionsLanguage>();

  @Override
  public final void onActive() {
    activeInstances.add(this);
  }

  @Override
  public final void onInactive() {
    activeInstances.remove(this);
  }
}
