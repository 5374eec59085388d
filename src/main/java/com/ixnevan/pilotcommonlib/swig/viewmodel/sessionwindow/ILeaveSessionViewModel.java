/*
 * Wraps a native leave-session view model with a single action, leaveSession, forwarded with the
 * cPtr handle. release deletes the native object only if this wrapper owns it, and finalize calls
 * release.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

public class ILeaveSessionViewModel {
  public transient long cPtr;
  public transient boolean cMemOwn;

  public ILeaveSessionViewModel(long cPtr, boolean cMemoryOwn)
  {
    this.cMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public void leaveSession()
  {
    ILeaveSessionViewModelSWIGJNI.ILeaveSessionViewModel_leaveSession(this.cPtr, this);
  }

  // Deletes the native object if this wrapper owns it.
  public synchronized void release()
  {
    if (this.cPtr != 0L)
    {
      if (this.cMemOwn)
      {
        this.cMemOwn = false;
        ILeaveSessionViewModelSWIGJNI.delete_ILeaveSessionViewModel(this.cPtr);
      }
      this.cPtr = 0L;
    }
  }

  @Override
  public void finalize()
  {
    release();
  }
}
