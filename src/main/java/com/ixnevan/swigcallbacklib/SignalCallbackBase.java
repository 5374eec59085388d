/*
 * Root of the callback proxy hierarchy. It keeps the native handle and the ownership flag that
 * every subclass shares, and it forwards Disconnect and IsConnected to native code using that
 * handle. The no-argument constructor creates a new native object and owns it.
 */
package com.ixnevan.swigcallbacklib;


public class SignalCallbackBase
{
  /**
   * This flag is protected so subclasses read and clear the same field. Once a subclass's delete
   * clears it, this class's delete frees nothing.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  public SignalCallbackBase(long pCPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = pCPtr;
  }

  public SignalCallbackBase()
  {
    this(SignalCallbackBaseSWIGJNI.new_SignalCallbackBase(), true);
  }
  
  public static long getCPtr(SignalCallbackBase obj)
  {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(SignalCallbackBase obj)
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
  
  public void Disconnect() {
    // After delete has run the handle is 0, and the value 0 is what gets passed to native code.
    SignalCallbackBaseSWIGJNI.SignalCallbackBase_Disconnect(swigCPtr, this);
  }
  
  public boolean IsConnected() {
    return SignalCallbackBaseSWIGJNI.SignalCallbackBase_IsConnected(swigCPtr, this);
  }
  
  public synchronized void delete()
  {
    // Zeroing the handle makes any repeat call, including the one from finalize, a no-op.
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        SignalCallbackBaseSWIGJNI.delete_SignalCallbackBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public void finalize() {
    delete();
  }
}
