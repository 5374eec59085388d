/*
 * Static native functions for a native ID value: construction, conversion to and from long,
 * comparisons, validity and text form. Each call that takes a handle also takes its Java proxy, so
 * the proxy stays reachable while native code uses the address.
 */
package com.ixnevan.teamviewerlib.swig.tvdyngateid;

/**
 * Native entry points of DyngateID.
 */
public class DyngateIDSWIGJNI {
  /**
   * Returns a native address rather than a value, so the result needs a proxy wrapper like any
   * other DyngateID address.
   */
  public final static native long DyngateID_Assignment(long jarg1, DyngateID jarg2, long jarg3);
  public final static native boolean DyngateID_Equal(long jarg1, DyngateID jarg2, long jarg3, DyngateID jarg4);
  public final static native long DyngateID_FromLong(long jarg1);
  public final static native boolean DyngateID_GreaterOrEqualThan(long jarg1, DyngateID jarg2, long jarg3, DyngateID jarg4);
  public final static native boolean DyngateID_GreaterThan(long jarg1, DyngateID jarg2, long jarg3, DyngateID jarg4);
  public final static native long DyngateID_InvalidDyngateID();
  public final static native boolean DyngateID_IsValid(long jarg1, DyngateID jarg2);
  public final static native boolean DyngateID_LessOrEqualThan(long jarg1, DyngateID jarg2, long jarg3, DyngateID jarg4);
  public final static native boolean DyngateID_LessThan(long jarg1, DyngateID jarg2, long jarg3, DyngateID jarg4);
  public final static native String DyngateID_NativeToString(long jarg1, DyngateID jarg2);
  public final static native boolean DyngateID_NotEqual(long jarg1, DyngateID jarg2, long jarg3, DyngateID jarg4);
  public final static native long DyngateID_ToLong(long jarg1, DyngateID jarg2);
  public final static native void delete_DyngateID(long jarg1);
  /**
   * The two constructors differ by overload: __SWIG_0 takes nothing and __SWIG_1 takes a long.
   * Both return a new native address that delete_DyngateID frees.
   */
  public final static native long new_DyngateID__SWIG_0();
  public final static native long new_DyngateID__SWIG_1(long jarg1);
}
