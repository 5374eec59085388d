/*
 * Adapts a native indicator-color value to Android LiveData. The constructor registers the object
 * and its callback with native code, then seeds the current value. getIndicatorColor maps the
 * native int to an IndicatorColor constant. The lifecycle hooks keep a static list of the
 * instances that have active observers.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.ArrayList;

import app.core.IndicatorColor;
import app.core.LiveDataUpdater;

public final class NativeLiveDataIndicatorColor extends MutableLiveData {
  /**
   * Kept in a field so the callback, whose native pointer is handed over at registration, stays
   * referenced for as long as this object lives.
   */
  public final LiveDataUpdater signalCallback = new LiveDataUpdater(this, 0);
  public transient long nativePtr;

  public NativeLiveDataIndicatorColor(final long nativePtr) {
    this.nativePtr = nativePtr;
    INetworkStatusViewModelSWIGJNI.NativeLiveDataIndicatorColor_RegisterNative(nativePtr, this, VoidSignalCallback.getCPtr(signalCallback), signalCallback);
    // Runs after registration, so the first value is read through a pointer the native side
    // already knows about.
    setValue(getIndicatorColor());
  }

  public final IndicatorColor getIndicatorColor() {
    final IndicatorColor[] indicatorColorArray = IndicatorColor.class.getEnumConstants();
    final int nativeValue = INetworkStatusViewModelSWIGJNI.NativeLiveDataIndicatorColor_GetNativeValue(nativePtr, this);
    // The fast path applies when a constant's value equals its position, so the native int can
    // index the array directly. Out-of-range or mismatched values fall through to a linear scan
    // over value. A value no constant carries is logged and yields null; for example, -1 fails
    // both paths.
    if(nativeValue < indicatorColorArray.length && nativeValue >= 0 && indicatorColorArray[nativeValue].value == nativeValue)
      return indicatorColorArray[nativeValue];
    for(final IndicatorColor indicatorColor : indicatorColorArray)
      if(indicatorColor.value == nativeValue)
        return indicatorColor;
    android.util.Log.e("swig", "No enum " + IndicatorColor.class + " with value " + nativeValue);
    return null;
  }

  @Override
  public final void finalize() {
    // Zeroes the pointer under the same lock the object's synchronized methods would use; this
    // method makes no native delete call.
    synchronized(this) {
      if(nativePtr != 0) {
        nativePtr = 0;
      }
    }
  }

  public static final ArrayList activeInstances = new ArrayList<NativeLiveDataIndicatorColor>();
  @Override
  public final void onActive() {
    // LiveData calls onActive and onInactive in matched pairs, so each instance appears in the
    // list at most once while it is observed.
    activeInstances.add(this);
  }

  @Override
  public final void onInactive() {
    activeInstances.remove(this);
  }
}
