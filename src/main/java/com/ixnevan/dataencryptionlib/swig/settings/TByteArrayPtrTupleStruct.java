/*
 * Java handle to a native struct that holds a byte array, read and written through getData and
 * setData. The no-argument constructor allocates a new struct that this wrapper owns. The pointer
 * constructor wraps existing memory with whatever ownership the caller gives it.
 */
package com.ixnevan.dataencryptionlib.swig.settings;


public class TByteArrayPtrTupleStruct {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public TByteArrayPtrTupleStruct(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public TByteArrayPtrTupleStruct() {
    this(IAndroidCryptoProtectDataCallbackSWIGJNI.new_TByteArrayPtrTupleStruct(), true);
  }

  public static long getCPtr(TByteArrayPtrTupleStruct obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the pointer to the caller and throws when this wrapper does not own it. Ownership is
   * cleared before delete, so the struct is not freed.
   */
  public static long swigRelease(TByteArrayPtrTupleStruct obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees the struct only while owned, then zeroes the pointer, so repeated calls and finalize are
   * harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAndroidCryptoProtectDataCallbackSWIGJNI.delete_TByteArrayPtrTupleStruct(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Uses swigCPtr as it stands, so call it only before delete or swigRelease zeroes the pointer.
   */
  public byte[] getData() {
    return IAndroidCryptoProtectDataCallbackSWIGJNI.TByteArrayPtrTupleStruct_data_get(swigCPtr, this);
  }

  public void setData(byte[] value) {
    IAndroidCryptoProtectDataCallbackSWIGJNI.TByteArrayPtrTupleStruct_data_set(swigCPtr, this, value);
  }

}
