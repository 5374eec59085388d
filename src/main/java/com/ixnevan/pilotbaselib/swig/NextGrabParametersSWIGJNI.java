/*
 * Declares the JNI entry points that create, free and read the fields of the native next-grab
 * object. Each getter takes the raw pointer together with its Java wrapper.
 */
package com.ixnevan.pilotbaselib.swig;

public class NextGrabParametersSWIGJNI {
  public final static native void delete_NextGrabParameters(long jarg1);
  public final static native long new_NextGrabParameters();
  public final static native boolean NextGrabParameters_doNextGrab_get(long jarg1, NextGrabParameters jarg1_);
  public final static native int NextGrabParameters_width_get(long jarg1, NextGrabParameters jarg1_);
  public final static native int NextGrabParameters_height_get(long jarg1, NextGrabParameters jarg1_);
}
