/*
 * Presents a native long value as LiveData. The constructor registers a callback with the native
 * object and seeds the current value; each native signal then re-reads the value and publishes it.
 * While the instance has active observers it stays in the static list, and delete frees the native
 * object once if this wrapper owns it.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.util.ArrayList;
import java.util.List;

public class NativeLiveDataLong extends LiveData<Long>
{
  // Strong references to the instances that currently have active observers.
  public static final List<NativeLiveDataLong> instances = new ArrayList<>();
  public transient long swigCPtr;
  public transient boolean swigOwnsMemory;
  public final VoidSignalCallback callback = new VoidSignalCallbackImpl()
  {
    @Override
    public void OnCallback()
    {
      // LiveData.setValue may only run on the main thread, so the native signal must be delivered
      // there.
      NativeLiveDataLong.this.setValue(NativeLiveDataLong.this.fetchNativeValue());
    }
  };

  public NativeLiveDataLong(long cPtr, boolean cMemoryOwn)
  {
    this.swigOwnsMemory = cMemoryOwn;
    this.swigCPtr = cPtr;
    // The pointer must be stored before these two calls because both pass it to native code.
    // Registering before the first read means a change between the two calls still triggers a
    // refresh.
    this.RegisterNative(this.callback);
    this.setValue(this.fetchNativeValue());
  }

  public final void RegisterNative(VoidSignalCallback callback)
  {
    IPilotParticipantListViewModelSWIGJNI.NativeLiveDataLong_RegisterNative(this.swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
  }

  public final long fetchNativeValue()
  {
    return IPilotParticipantListViewModelSWIGJNI.NativeLiveDataLong_GetNativeValue(this.swigCPtr, this);
  }

  public synchronized void delete()
  {
    if(this.swigCPtr != 0L) {
      if(this.swigOwnsMemory) {
        this.swigOwnsMemory = false;
        IPilotParticipantListViewModelSWIGJNI.delete_NativeLiveDataLong(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  @Override
  public void finalize()
  {
    this.delete();
  }

  @Override
  public void onActive()
  {
    instances.add(this);
    super.onActive();
  }

  @Override
  public void onInactive()
  {
    instances.remove(this);
    super.onInactive();
  }
}
