/*
 * Holds a handle to a native participant-list view model. The synchronized delete frees it, and it
 * is called from onCleared when the ViewModel is discarded or from finalize, whichever comes
 * first.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.ViewModel;

public final class PilotParticipantListViewModelNative
  extends ViewModel
{
  public transient long nativePtr;
  public transient boolean ownsNative;
  
  @Override
  public final void finalize()
  {
    delete();
  }
  
  @Override
  public final void onCleared()
  {
    delete();
  }
  
  public final synchronized void delete()
  {
    // A zero handle means the object was already released, so the second caller does nothing.
    if (nativePtr != 0L) {
      if (ownsNative) {
        ownsNative = false;
        IPilotParticipantListViewModelSWIGJNI.delete_PilotParticipantListViewModelNative(nativePtr);
      }
      nativePtr = 0L;
    }
  }
}
