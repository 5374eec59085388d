/*
 * Declares native accessors that read doNextGrab, height and width from a native
 * NextGrabParameters at cPtr, and one that frees it.
 */
package com.ixnevan.pilot.base;

import com.ixnevan.pilotbaselib.swig.NextGrabParameters;

public class NextGrabParametersSWIGJNI
{
  public static final native boolean NextGrabParameters_doNextGrab_get(long cPtr, NextGrabParameters parameters);
  
  public static final native int NextGrabParameters_height_get(long cPtr, NextGrabParameters parameters);
  
  public static final native int NextGrabParameters_width_get(long cPtr, NextGrabParameters parameters);
  
  public static final native void delete_NextGrabParameters(long cPtr);
}
