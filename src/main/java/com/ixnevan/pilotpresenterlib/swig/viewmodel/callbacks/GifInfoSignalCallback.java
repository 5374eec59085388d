/*
 * Java handle for a native GIF info signal callback. OnCallback forwards a GifDescription's native
 * pointer (0 for null) into native code, and delete frees the native object at most once.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class GifInfoSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public GifInfoSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    super(GifInfoSignalCallbackSWIGJNI.GifInfoSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GifInfoSignalCallback obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCallback(GifDescription description)
  {
    GifInfoSignalCallbackSWIGJNI.GifInfoSignalCallback_OnCallback(swigCPtr, this, GifDescription.getCPtr(description), description);
  }

  public synchronized void delete()
  {
    // swigCMemOwn comes from SignalCallbackBase and is shared along the chain. Clearing it here
    // stops super.delete from freeing the same object again.
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        GifInfoSignalCallbackSWIGJNI.delete_GifInfoSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize()
  {
    delete();
  }
}
