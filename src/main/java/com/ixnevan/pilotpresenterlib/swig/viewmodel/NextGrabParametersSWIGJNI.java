package com.ixnevan.pilotpresenterlib.swig.viewmodel;

/**
 * Declares the native calls for NextGrabParameters: deleting it, and reading its doNextGrab flag,
 * width and height. Each read takes the pointer and its wrapper.
 */
public abstract class NextGrabParametersSWIGJNI {
  public static final native void delete_NextGrabParameters(long j);

  public static final native boolean NextGrabParameters_doNextGrab_get(long j, NextGrabParameters nextGrabParameters);

  public static final native int NextGrabParameters_width_get(long j, NextGrabParameters nextGrabParameters);

  public static final native int NextGrabParameters_height_get(long j, NextGrabParameters nextGrabParameters);
}
