/*
 * Creates, compares, reads and writes a native width and height pair by address; __SWIG_0 takes
 * two ints, and __SWIG_1 takes none.
 */
package com.ixnevan.nativelivedatalib.swig;

/**
 * Native entry points of Size.
 */
public class SizeSWIGJNI {
  public final static native long new_Size__SWIG_0(int jarg1, int jarg2);
  public final static native long new_Size__SWIG_1();
  /**
   * Frees by address; call it at most once for each native Size.
   */
  public final static native void delete_Size(long jarg1);
  /**
   * Each side is passed as an address plus its wrapper.
   */
  public final static native boolean Size_Equal(long jarg1, Size jarg1_, long jarg2, Size jarg2_);
  public final static native boolean Size_NotEqual(long jarg1, Size jarg1_, long jarg2, Size jarg2_);
  /**
   * The setters change the native object in place.
   */
  public final static native void Size_width_set(long jarg1, Size jarg1_, int jarg2);
  public final static native int Size_width_get(long jarg1, Size jarg1_);
  public final static native void Size_height_set(long jarg1, Size jarg1_, int jarg2);
  public final static native int Size_height_get(long jarg1, Size jarg1_);
}
