/*
 * Java handle for a native emoji signal callback. OnCallback passes an EmojiDescription's native
 * pointer (0 when the description is null) into native code, and delete frees the native object at
 * most once.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class EmojiSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public EmojiSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    super(EmojiSignalCallbackSWIGJNI.EmojiSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(EmojiSignalCallback obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCallback(EmojiDescription description)
  {
    EmojiSignalCallbackSWIGJNI.EmojiSignalCallback_OnCallback(swigCPtr, this, EmojiDescription.getCPtr(description), description);
  }

  public synchronized void delete()
  {
    // swigCMemOwn is inherited from SignalCallbackBase and shared along the class chain. Clearing
    // it here keeps super.delete from freeing the same native object a second time.
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        EmojiSignalCallbackSWIGJNI.delete_EmojiSignalCallback(swigCPtr);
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
