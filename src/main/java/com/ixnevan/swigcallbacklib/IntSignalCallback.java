/*
 * Java proxy for a native callback that receives an int, on top of SignalCallbackBase. This level
 * and the base hold separate, type-converted handles. delete frees this level when owned, then
 * calls the base's delete.
 */
package com.ixnevan.swigcallbacklib;


public abstract class IntSignalCallback extends SignalCallbackBase
{
  private transient long swigCPtr;
  
  public IntSignalCallback(long pCPtr, boolean own)
  {
      super(IntSignalCallbackSWIGJNI.IntSignalCallback_SWIGUpcast(pCPtr), own);
      swigCPtr = pCPtr;
  }
  
  public static long getCPtr(IntSignalCallback obj)
  {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  /**
   * Detaches the handle for the caller to own. The saved pointer is returned after a non-freeing
   * delete, 0 is returned for null, and an unowned object throws.
   */
  public static long swigRelease(IntSignalCallback obj)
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
  
  public abstract void OnCallback(int pArg0);
  
  @Override
  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        // The shared flag is cleared before the base runs, so only this level's native delete is
        // called.
        swigCMemOwn = false;
        IntSignalCallbackSWIGJNI.delete_IntSignalCallback(swigCPtr);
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
