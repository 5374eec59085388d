/*
 * Declares the static JNI entry points that IVideoStreamClientViewModel calls. Each one takes the
 * raw native pointer plus the Java wrapper, except the delete function, which takes only the
 * pointer. The int and void signatures match the wrapper's getters and commands one for one. The
 * presenter-camera query returns a long pointer rather than a boolean, and the wrapper wraps that
 * pointer in a NativeLiveDataBool.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IVideoStreamClientViewModelSWIGJNI {
  public static final native int IVideoStreamClientViewModel_GetVideoHeight(long cPtr, IVideoStreamClientViewModel self);
  
  public static final native int IVideoStreamClientViewModel_GetVideoOffsetX(long cPtr, IVideoStreamClientViewModel self);
  
  public static final native int IVideoStreamClientViewModel_GetVideoOffsetY(long cPtr, IVideoStreamClientViewModel self);
  
  public static final native int IVideoStreamClientViewModel_GetVideoWidth(long cPtr, IVideoStreamClientViewModel self);
  
  /**
   * Returns the address of a native boolean live-data object, not the flag itself.
   */
  public static final native long IVideoStreamClientViewModel_IsPresenterSharingFrontCamera(long cPtr, IVideoStreamClientViewModel self);
  
  /**
   * The callback arrives both as its native pointer and as the Java object.
   */
  public static final native void IVideoStreamClientViewModel_RegisterForRequestRender(long cPtr, IVideoStreamClientViewModel self, long callbackPtr, IGenericSignalCallback callback);
  
  public static final native void IVideoStreamClientViewModel_SendPauseVideoStream(long cPtr, IVideoStreamClientViewModel self);
  
  public static final native void IVideoStreamClientViewModel_SendResumeVideoStream(long cPtr, IVideoStreamClientViewModel self);
  
  public static final native void IVideoStreamClientViewModel_ViewportCreated(long cPtr, IVideoStreamClientViewModel self);
  
  public static final native void IVideoStreamClientViewModel_ViewportDestroyed(long cPtr, IVideoStreamClientViewModel self);
  
  public static final native void IVideoStreamClientViewModel_ViewportRender(long cPtr, IVideoStreamClientViewModel self);
  
  public static final native void IVideoStreamClientViewModel_ViewportSizeChanged(long cPtr, IVideoStreamClientViewModel self, int width, int height);
  
  /**
   * Called only from release, and only when the wrapper owns the object.
   */
  public static final native void delete_IVideoStreamClientViewModel(long cPtr);
}
