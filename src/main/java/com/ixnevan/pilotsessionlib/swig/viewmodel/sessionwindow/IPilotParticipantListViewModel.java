/*
 * Wraps a native participant list view model behind a JNI handle. Java can look up a participant
 * view model by dyngate id or by index, and can subscribe to added and removed notifications that
 * carry an unsigned int. Lookups return a new ParticipantViewModelNative wrapper or null. The
 * handle is freed through release, which both close and finalize reach.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallback;

import base.NativeViewModel;

public class IPilotParticipantListViewModel extends NativeViewModel
{
  public transient boolean memoryOwned_;
  public transient long nativeHandle_;

  public IPilotParticipantListViewModel(long ptr, boolean ownMemory)
  {
    this.memoryOwned_ = ownMemory;
    this.nativeHandle_ = ptr;
  }

  @Override
  public void finalize()
  {
    release();
  }

  public synchronized void release()
  {
    if (nativeHandle_ != 0L) {
      if (memoryOwned_) {
        memoryOwned_ = false;
        IPilotParticipantListViewModelSWIGJNI.delete_IPilotParticipantListViewModel(nativeHandle_);
      }
      nativeHandle_ = 0L;
    }
  }

  @Override
  public void close()
  {
    super.close();

    release();
  }

  public ParticipantViewModelNative getParticipantFromDyngateId(long dyngateId)
  {
    long ptr = IPilotParticipantListViewModelSWIGJNI.IPilotParticipantListViewModel_GetParticipantFromDyngateId(this.nativeHandle_, this, dyngateId);
    // A zero pointer from native code means no participant matched, so null is returned instead of
    // a wrapper over handle 0, and callers must check for null.
    return ptr != 0L ? new ParticipantViewModelNative(ptr) : null;
  }

  public ParticipantViewModelNative getParticipantViewModel(int idx)
  {
    long ptr = IPilotParticipantListViewModelSWIGJNI.IPilotParticipantListViewModel_GetParticipantViewModel(this.nativeHandle_, this, idx);
    // Java does no range check on idx; when native code returns a zero pointer for it, the result
    // is null in the same way.
    return ptr != 0L ? new ParticipantViewModelNative(ptr) : null;
  }

  public void registerOnParticipantAdded(UnsignedIntSignalCallback callback)
  {
    IPilotParticipantListViewModelSWIGJNI.IPilotParticipantListViewModel_RegisterOnParticipantAdded(this.nativeHandle_, this, UnsignedIntSignalCallback.getCPtr(callback), callback);
  }

  public void registerOnParticipantRemoved(UnsignedIntSignalCallback callback)
  {
    IPilotParticipantListViewModelSWIGJNI.IPilotParticipantListViewModel_RegisterOnParticipantRemoved(this.nativeHandle_, this, UnsignedIntSignalCallback.getCPtr(callback), callback);
  }
}
