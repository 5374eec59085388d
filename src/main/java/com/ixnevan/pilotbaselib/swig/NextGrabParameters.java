/*
 * Wraps a native object that holds the next-grab settings, reached through the raw pointer
 * swigCPtr. The getters read doNextGrab, width and height through NextGrabParametersSWIGJNI, and
 * delete frees the native object only when this wrapper owns it.
 */
package com.ixnevan.pilotbaselib.swig;

/** Parameters for the next grab, held by the native library. */
public class NextGrabParameters {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete frees the native object. Pass false for an object that is
   * owned elsewhere.
   */
  public NextGrabParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Ownership is cleared before the native free and the pointer is then zeroed. A second call,
   * such as the one from finalize after an explicit delete, therefore does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NextGrabParametersSWIGJNI.delete_NextGrabParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getDoNextGrab() {
    return NextGrabParametersSWIGJNI.NextGrabParameters_doNextGrab_get(swigCPtr, this);
  }

  public int getHeight() {
    return NextGrabParametersSWIGJNI.NextGrabParameters_height_get(swigCPtr, this);
  }

  public int getWidth() {
    return NextGrabParametersSWIGJNI.NextGrabParameters_width_get(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Allocates a new native object and takes ownership of it, so delete or finalize frees it.
   */
  public NextGrabParameters() {
    this(NextGrabParametersSWIGJNI.new_NextGrabParameters(), true);
  }

}
