/*
 * Java proxy for a native callback that takes a double, built on SignalCallbackBase. The
 * constructor passes the base a pointer converted to the base type and keeps the original for this
 * level. delete releases this level and then the base.
 */
package com.ixnevan.swigcallbacklib;


public abstract class DoubleSignalCallback extends SignalCallbackBase
{
  private transient long swigCPtr;
  
  public DoubleSignalCallback(long pCPtr, boolean own)
  {
      super(DoubleSignalCallbackSWIGJNI.DoubleSignalCallback_SWIGUpcast(pCPtr), own);
      swigCPtr = pCPtr;
  }
  
  public static long getCPtr(DoubleSignalCallback obj)
  {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  /**
   * Returns the handle and gives up Java ownership, leaving the pointers zeroed. A null argument
   * yields 0, and an object that does not own its memory throws.
   */
  public static long swigRelease(DoubleSignalCallback obj)
  {
    if (obj != null)
    {
      if (obj.swigCMemOwn)
      {
        long pTmp = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return pTmp;
      }
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    }
    else {
    	return 0;
    }
  }
  
  public abstract void OnCallback(double pArg0);
  
  @Override
  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        // The ownership flag lives in the base, so clearing it here means super.delete only zeroes
        // the base pointer.
        swigCMemOwn = false;
        DoubleSignalCallbackSWIGJNI.delete_DoubleSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  @Override
  public void finalize() {
    delete();
  }
}
