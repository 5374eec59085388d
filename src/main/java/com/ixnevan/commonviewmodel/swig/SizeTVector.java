package com.ixnevan.commonviewmodel.swig;

/**
 * A native vector of positions (size_t) of the old common view-model module, as ListChangeArgs hands it out.
 */
public class SizeTVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public SizeTVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ListChangeArgsSWIGJNI.delete_SizeTVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
