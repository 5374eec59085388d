package com.ixnevan.commonviewmodel.swig;

/**
 * Handle to a native video codec detector, handed to the core at start (null when the app has
 * none).
 */
public class IVideoCodecDetectorNative {
  private transient long swigCPtr;

  public IVideoCodecDetectorNative(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(IVideoCodecDetectorNative obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
