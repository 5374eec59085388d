/*
 * Exposes a native session-data source as an Android LiveData. The constructor registers this
 * object and its update callback with native code, reads the current native value, wraps it in a
 * SessionData marked as owning that native object, and publishes it. A static list tracks which
 * instances currently have active observers.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.MutableLiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.ArrayList;

import app.core.LiveDataUpdater;

public final class NativeLiveDataSessionData extends MutableLiveData<SessionData>
{
  public transient long nativePtr;

  public static final ArrayList<NativeLiveDataSessionData> activeSessions = new ArrayList<NativeLiveDataSessionData>();
  
  public final LiveDataUpdater voidCallback = new LiveDataUpdater(this, 7);
  
  public NativeLiveDataSessionData(long p_nativePtr)
  {
    nativePtr = p_nativePtr;
    IViewManagerViewModelSWIGJNI.NativeLiveDataSessionData_RegisterNative(p_nativePtr, this, VoidSignalCallback.getCPtr(voidCallback), voidCallback);
    long currentValuePtr = IViewManagerViewModelSWIGJNI.NativeLiveDataSessionData_GetNativeValue(nativePtr, this);
    SessionData currentValue = new SessionData();
    currentValue.ownsNative = true;
    currentValue.nativePtr = currentValuePtr;
    // LiveData.setValue throws off the main thread, so this constructor must be called on the main
    // thread.
    setValue(currentValue);
  }
  
  @Override
  public final void finalize()
  {
    synchronized(this)
    {
      if (nativePtr != 0L) {
      	nativePtr = 0L;
      }
    }
  }
  
  @Override
  public final void onActive()
  {
    // LiveData calls this when its active-observer count rises from zero, and calls onInactive
    // when the count drops back to zero. The shared list therefore holds each instance at most
    // once, for as long as it is observed.
    activeSessions.add(this);
  }
  
  @Override
  public final void onInactive()
  {
    activeSessions.remove(this);
  }
}
