/*
 * Read-only view of a native marker change record. Each getter fetches the marker id or the
 * has-data flag from native memory through the stored pointer, and delete frees that memory only
 * when this wrapper owns it.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;


public class MarkerDataChanges
{
  /**
   * True when this wrapper must free the native record. Both swigRelease and delete clear it, so
   * the memory is freed at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  public MarkerDataChanges(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  public long getMarkerId()
  {
    return MarkerDataChangesSWIGJNI.MarkerDataChanges_markerId_get(this.swigCPtr, this);
  }
  
  public boolean getHasData()
  {
    return MarkerDataChangesSWIGJNI.MarkerDataChanges_hasData_get(this.swigCPtr, this);
  }
  
  public static long getCPtr(MarkerDataChanges changes)
  {
    if (changes == null) {
      return 0L;
    }
    return changes.swigCPtr;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
  
  public static long swigRelease(MarkerDataChanges changes)
  {
    if (changes != null)
    {
      if (changes.swigCMemOwn)
      {
        long cPtr = changes.swigCPtr;
        changes.swigCMemOwn = false;
        changes.delete();
        return cPtr;
      }
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    }
    return 0L;
  }
  
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        MarkerDataChangesSWIGJNI.delete_MarkerDataChanges(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
}
