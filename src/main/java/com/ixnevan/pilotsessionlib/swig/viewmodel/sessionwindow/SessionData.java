/*
 * Wraps one native session-data object and reads its current view as a SessionViewType. The lookup
 * tries the integer as an index, then scans, and returns null with a log entry when no constant
 * matches. finalize frees the native object only while it is owned.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import app.core.SessionViewType;

public final class SessionData
{
  public transient long nativePtr;
  public transient boolean ownsNative;
  
  public final SessionViewType getCurrentView()
  {
    int viewValue = IViewManagerViewModelSWIGJNI.SessionData_getCurrentView(nativePtr, this);
    SessionViewType[] values = (SessionViewType[]) SessionViewType.class.getEnumConstants();
    // For example, 2 returns values[2] only if that constant's value is also 2; otherwise the loop
    // below searches every constant.
    if ((viewValue < values.length) && (viewValue >= 0) && (values[viewValue].value == viewValue)) {
    	return values[viewValue];
    }
    for (final SessionViewType view : values) {
      if (view.value == viewValue)
      {
        return view;
      }
    }
    android.util.Log.e("swig", "No enum " + SessionViewType.class + " with value " + viewValue);
    return null;
  }
  
  @Override
  public final void finalize()
  {
    synchronized(this)
    {
      // NativeLiveDataSessionData sets ownsNative to true on the value it creates, so that value
      // frees its native object here.
      if (nativePtr != 0L) {
        if (ownsNative)
        {
          ownsNative = false;
          IViewManagerViewModelSWIGJNI.delete_SessionData(nativePtr);
        }
      }
      nativePtr = 0L;
    }
  }
}
