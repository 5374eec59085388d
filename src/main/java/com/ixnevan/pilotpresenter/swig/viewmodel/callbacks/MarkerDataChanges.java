/*
 * Wraps a native marker-change record for Java by holding its native pointer and an ownership
 * flag. It reads the record's two fields through JNI calls, and delete or finalize frees the
 * native object only when this wrapper owns it.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

public class MarkerDataChanges {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public MarkerDataChanges(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MarkerDataChanges obj)
  {
    // A null wrapper maps to pointer 0, so callers can pass a missing record to native code
    // without a Java-side null check.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * The flag is cleared before the native delete and the pointer is zeroed afterwards, so a second
   * call or a later finalize finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        MarkerDataChangesSWIGJNI.delete_MarkerDataChanges(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void finalize()
  {
    delete();
  }
  
  public boolean getHasData()
  {
    return MarkerDataChangesSWIGJNI.MarkerDataChanges_hasData_get(swigCPtr, this);
  }
  
  public long getMarkerId()
  {
    return MarkerDataChangesSWIGJNI.MarkerDataChanges_markerId_get(swigCPtr, this);
  }
}
