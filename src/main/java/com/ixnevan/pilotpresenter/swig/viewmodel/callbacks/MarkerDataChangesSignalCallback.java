/*
 * Java proxy for a native signal callback that receives marker-change records. SignalCallbackBase
 * is handed the pointer upcast to its own native type, while this class keeps the unconverted
 * pointer in its own field. OnCallback and delete forward to the matching native functions.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class MarkerDataChangesSignalCallback extends SignalCallbackBase {
  public transient long swigCPtr;
  
  public MarkerDataChangesSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    // The upcast has to run before super is called, because the base constructor needs the
    // base-typed pointer and this class's field can only be set after it.
    super(MarkerDataChangesSignalCallbackSWIGJNI.MarkerDataChangesSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MarkerDataChangesSignalCallback obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void OnCallback(MarkerDataChanges changedMarkerData)
  {
    // A null record is sent as pointer 0 along with the null wrapper.
    MarkerDataChangesSignalCallbackSWIGJNI.MarkerDataChangesSignalCallback_OnCallback(swigCPtr, this, MarkerDataChanges.getCPtr(changedMarkerData), changedMarkerData);
  }
  
  /**
   * This uses the ownership flag inherited from SignalCallbackBase, and clears it before freeing
   * this level, so the flag is already false when super.delete() runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        MarkerDataChangesSignalCallbackSWIGJNI.delete_MarkerDataChangesSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public void finalize()
  {
    delete();
  }
}
