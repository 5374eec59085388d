/*
 * Java proxy for a native callback that receives MessageBoxData items. It keeps its own pointer
 * next to the upcast pointer handed to SignalCallbackBase, and OnCallback forwards an item to
 * native code as both pointer and Java object.
 */
package com.ixnevan.pilotcommonlib.swig.application;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class MessageBoxSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;
  
  public MessageBoxSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted to its own type by native code, while this class
    // keeps the original for its own calls.
    super(MessageBoxSignalCallbackSWIGJNI.MessageBoxSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(MessageBoxSignalCallback obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  @Override
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        MessageBoxSignalCallbackSWIGJNI.delete_MessageBoxSignalCallback(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * A null item is passed as pointer 0L.
   */
  public void OnCallback(MessageBoxData item) {
    MessageBoxSignalCallbackSWIGJNI.MessageBoxSignalCallback_OnCallback(this.swigCPtr, this, MessageBoxData.getCPtr(item), item);
  }
}
