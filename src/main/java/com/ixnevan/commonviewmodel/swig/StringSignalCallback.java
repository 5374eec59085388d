/*
 * Abstract base for Java handlers of native string callbacks: the no-argument constructor creates
 * a native object and links it to this instance, native calls reach PerformCallback and then the
 * subclass's OnCallback, and ownership can move between the two sides before delete frees the
 * object once.
 */
package com.ixnevan.commonviewmodel.swig;

import common.Logger;

public abstract class StringSignalCallback extends IStringSignalCallback {
  private transient long swigCPtr;
  
  public StringSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(StringSignalCallbackSWIGJNI.StringSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public StringSignalCallback() {
    this(StringSignalCallbackSWIGJNI.new_StringSignalCallback(), true);
    // Runs after every constructor level has stored its address, tying this Java object to the new
    // native one with ownership on and a weak global reference.
    StringSignalCallbackSWIGJNI.StringSignalCallback_director_connect(this, swigCPtr, true, true);
  }
  
  public static long getCPtr(StringSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(StringSignalCallback obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared flag first means the superclass delete only zeroes its own address
        // and never frees this native object a second time.
        swigCMemOwn = false;
        StringSignalCallbackSWIGJNI.delete_StringSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  @Override
  public abstract void OnCallback(String _args);
  
  // Called from native code; logs and rethrows anything the callback throws
  public void PerformCallback(String _args) {
    try {
      OnCallback(_args);
    } catch (Throwable e) {
      Logger.error("StringSignalCallback", e);
      throw e;
    }
  }
  
  @SuppressWarnings("all")
  public void swigDirectorDisconnect() {
    // Dropping ownership first makes delete zero the addresses without freeing the native object.
    swigCMemOwn = false;
    delete();
  }
  
  @SuppressWarnings("all")
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    StringSignalCallbackSWIGJNI.StringSignalCallback_change_ownership(this, swigCPtr, false);
  }
  
  @SuppressWarnings("all")
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    StringSignalCallbackSWIGJNI.StringSignalCallback_change_ownership(this, swigCPtr, true);
  }
}
