/*
 * JNI bindings for the screen-sharing object: viewport lifecycle and rendering, pan and zoom
 * input, annotation drawing and clearing, a render-request subscription, and getters for
 * annotation support and the presenter's name.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IScreenSharingViewModelSWIGJNI
{
  public static final native void delete_ScreenSharingViewModelNative(long paramLong);

  /**
   * Passes one annotation point as two floats.
   */
  public static final native void ScreenSharingViewModelNative_DrawNextAnnotationPoint(long paramLong, ScreenSharingViewModelNative paramScreenSharingViewModelNative, float paramFloat1, float paramFloat2);

  /**
   * Pan takes two floats, while zoom takes three.
   */
  public static final native void ScreenSharingViewModelNative_OnPan(long paramLong, ScreenSharingViewModelNative paramScreenSharingViewModelNative, float paramFloat1, float paramFloat2);

  public static final native void ScreenSharingViewModelNative_OnZoom(long paramLong, ScreenSharingViewModelNative paramScreenSharingViewModelNative, float paramFloat1, float paramFloat2, float paramFloat3);

  /**
   * Subscribes a callback that carries no value, passed as its own address-and-wrapper pair after
   * the object's pair.
   */
  public static final native void ScreenSharingViewModelNative_RegisterForRenderRequests(long paramLong1, ScreenSharingViewModelNative paramScreenSharingViewModelNative, long paramLong2, VoidSignalCallback paramVoidSignalCallback);

  /**
   * Start and stop pass only the object; point coordinates travel through DrawNextAnnotationPoint.
   */
  public static final native void ScreenSharingViewModelNative_StartAnnotationDrawing(long paramLong, ScreenSharingViewModelNative paramScreenSharingViewModelNative);

  public static final native void ScreenSharingViewModelNative_StopAnnotationDrawing(long paramLong, ScreenSharingViewModelNative paramScreenSharingViewModelNative);

  /**
   * Viewport creation, destruction and rendering carry no arguments beyond the object, so the only
   * size input here is ViewportSizeChanged.
   */
  public static final native void ScreenSharingViewModelNative_ViewportCreated(long paramLong, ScreenSharingViewModelNative paramScreenSharingViewModelNative);

  public static final native void ScreenSharingViewModelNative_ViewportDestroyed(long paramLong, ScreenSharingViewModelNative paramScreenSharingViewModelNative);

  public static final native void ScreenSharingViewModelNative_ViewportRender(long paramLong, ScreenSharingViewModelNative paramScreenSharingViewModelNative);

  /**
   * Takes three ints, the same shape as the trigger object's SetActivityWindowSize.
   */
  public static final native void ScreenSharingViewModelNative_ViewportSizeChanged(long paramLong, ScreenSharingViewModelNative paramScreenSharingViewModelNative, int paramInt1, int paramInt2, int paramInt3);

  public static final native void ScreenSharingViewModelNative_ClearAllAnnotations(long paramLong, ScreenSharingViewModelNative paramScreenSharingViewModelNative);

  /**
   * Returns a raw long rather than a Java boolean.
   */
  public static final native long ScreenSharingViewModelNative_IsAnnotatingSupported(long paramLong, ScreenSharingViewModelNative paramScreenSharingViewModelNative);

  /**
   * Returns a Java String directly.
   */
  public static final native String ScreenSharingViewModelNative_GetCurrentPresenterName(long ScreenSharingViewModelNativePointer, ScreenSharingViewModelNative ScreenSharingViewModelNativeInstance);
}
