/*
 * Holds a pointer to a native identifier object and forwards comparison, validity, text and
 * numeric conversion to DyngateIDSWIGJNI. The swigCMemOwn flag decides what delete does: it either
 * frees the native object or only drops the pointer. delete is reached directly, through
 * swigRelease or from finalize. equals, hashCode and toString reuse the native Equal, ToLong and
 * NativeToString, and toFormattedId builds a spaced display form from toString.
 */
package com.ixnevan.teamviewerlib.swig.tvdyngateid;

import androidx.core.text.BidiFormatter;

import java.util.Locale;

public class DyngateID {

  public static DyngateID FromLong(long idAsLong) {
    return new DyngateID(DyngateIDSWIGJNI.DyngateID_FromLong(idAsLong), true);
  }

  public static DyngateID InvalidDyngateID() {
    return new DyngateID(DyngateIDSWIGJNI.DyngateID_InvalidDyngateID(), true);
  }

  /**
   * The returned wrapper does not own its native object, so deleting it frees nothing.
   */
  public DyngateID Assignment(SWIGTYPE_p_MagicDynGateID arg0) {
    return new DyngateID(DyngateIDSWIGJNI.DyngateID_Assignment(swigCPtr, this, SWIGTYPE_p_MagicDynGateID.getCPtr(arg0)), false);
  }

  public boolean Equal(DyngateID other) {
    return DyngateIDSWIGJNI.DyngateID_Equal(swigCPtr, this, DyngateID.getCPtr(other), other);
  }

  public boolean GreaterOrEqualThan(DyngateID other) {
    return DyngateIDSWIGJNI.DyngateID_GreaterOrEqualThan(swigCPtr, this, DyngateID.getCPtr(other), other);
  }

  public boolean GreaterThan(DyngateID other) {
    return DyngateIDSWIGJNI.DyngateID_GreaterThan(swigCPtr, this, DyngateID.getCPtr(other), other);
  }

  public boolean IsValid() {
    return DyngateIDSWIGJNI.DyngateID_IsValid(swigCPtr, this);
  }

  public boolean LessOrEqualThan(DyngateID other) {
    return DyngateIDSWIGJNI.DyngateID_LessOrEqualThan(swigCPtr, this, DyngateID.getCPtr(other), other);
  }

  public boolean LessThan(DyngateID other) {
    return DyngateIDSWIGJNI.DyngateID_LessThan(swigCPtr, this, DyngateID.getCPtr(other), other);
  }

  public String NativeToString() {
    return DyngateIDSWIGJNI.DyngateID_NativeToString(swigCPtr, this);
  }

  public boolean NotEqual(DyngateID other) {
    return DyngateIDSWIGJNI.DyngateID_NotEqual(swigCPtr, this, DyngateID.getCPtr(other), other);
  }

  public long ToLong() {
    return DyngateIDSWIGJNI.DyngateID_ToLong(swigCPtr, this);
  }

  @Override
  public DyngateID clone() {
    // Round-trips through the numeric value, so the clone owns its own native object.
    return FromLong(ToLong());
  }

  /**
   * When true, delete frees the native object; it is cleared once the object is freed or handed
   * off.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public DyngateID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public DyngateID() {
    this(DyngateIDSWIGJNI.new_DyngateID__SWIG_0(), true);
  }

  public DyngateID(SWIGTYPE_p_MagicDynGateID arg0) {
    this(DyngateIDSWIGJNI.new_DyngateID__SWIG_1(SWIGTYPE_p_MagicDynGateID.getCPtr(arg0)), true);
  }

  public static long getCPtr(DyngateID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller: the flag is cleared before delete, so delete only zeroes the
   * pointer and the returned address must be freed elsewhere. Throws if this wrapper does not own
   * it; a null wrapper yields 0.
   */
  public static long swigRelease(DyngateID obj) {
    long ptr = 0;
    if(obj != null) {
      if(!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: after the first call the pointer is 0, so later calls, including
   * the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DyngateIDSWIGJNI.delete_DyngateID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object other)
  {
    if (other == null)
    {
      return false;
    }

    if(this == other)
    {
      return true;
    }

    if (other instanceof DyngateID)
    {
      return Equal((DyngateID) other);
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // Narrows the native numeric id to its low 32 bits.
    return (int) this.ToLong();
  }

  @Override
  public String toString() {
    return this.NativeToString();
  }

  /**
   * Return the identifier as a formatted string, as to be displayed in the UI.
   *
   * @return the formatted identifier
   */
  public String toFormattedId() {
      String id = this.toString();
      if (id != null) {
          StringBuilder sb = new StringBuilder(id);
          if(sb.length() > 0){
              // Inserts a space before every third character counted from the end, stopping before
              // index 0: "1234567890" gets spaces at 7, 4 and then 1, giving "1 234 567 890".
              // Strings of three or fewer characters stay unchanged.
              for(int i = sb.length() - 3; i >= 1; i-=3){
                  sb.insert(i, ' ');
              }
          }
          String displayString = sb.toString();

          // Wrap the id with bidi marks so it keeps its direction in the locale's layout
          return BidiFormatter.getInstance(Locale.getDefault()).unicodeWrap(displayString);

      } else {
          // A null native string is shown as "0".
          return "0";
      }
  }
}
