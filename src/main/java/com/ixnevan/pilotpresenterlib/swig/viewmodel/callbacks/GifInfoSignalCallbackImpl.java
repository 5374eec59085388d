/*
 * Java side of a SWIG director for GIF info callbacks. The no-argument constructor creates a
 * native object and connects it to this instance, so native calls reach PerformCallback, which
 * logs and rethrows any Throwable. swigTakeOwnership and swigReleaseOwnership move ownership
 * between Java and native.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


abstract public class GifInfoSignalCallbackImpl extends GifInfoSignalCallback {
  private transient long swigCPtr;

  public GifInfoSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    super(GifInfoSignalCallbackImplSWIGJNI.GifInfoSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GifInfoSignalCallbackImpl obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Reached from native code through the director upcall. It dispatches to OnCallback, which a
   * subclass may override.
   */
  public void PerformCallback(GifDescription description)
  {
    {
      try {
        OnCallback(description);
      } catch (Throwable e) {
        // The log tag is the concrete subclass's simple name. The rethrow lets the error still
        // propagate to the caller.
        android.util.Log.e(this.getClass().getSimpleName(), "", e);
        throw e;
      }
    }
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        GifInfoSignalCallbackImplSWIGJNI.delete_GifInfoSignalCallbackImpl(swigCPtr);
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

  public void swigDirectorDisconnect()
  {
    // Ownership is dropped first, so the following delete only zeroes the pointers in this class
    // and in GifInfoSignalCallback without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    GifInfoSignalCallbackImplSWIGJNI.GifInfoSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    GifInfoSignalCallbackImplSWIGJNI.GifInfoSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public GifInfoSignalCallbackImpl()
  {
    this(GifInfoSignalCallbackImplSWIGJNI.new_GifInfoSignalCallbackImpl(), true);
    // Must come after this(...), which sets swigCPtr. The true flags request memory ownership and
    // a weak global reference.
    GifInfoSignalCallbackImplSWIGJNI.GifInfoSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

}
