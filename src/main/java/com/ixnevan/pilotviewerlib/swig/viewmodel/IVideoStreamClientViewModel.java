/*
 * Wraps a native video-stream view model in an AndroidX ViewModel and forwards each call to static
 * JNI methods, passing the stored native pointer and the wrapper itself. The getters return the
 * video size and offset that native code reports. The viewport lifecycle calls (created, size
 * changed, render, destroyed) and the pause and resume requests go straight through to native
 * code. release frees the native object at most once and is reached from both onCleared and
 * finalize. After release, every call passes a zero pointer to native code.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import androidx.lifecycle.ViewModel;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;


public class IVideoStreamClientViewModel extends ViewModel {
  /**
   * True when this wrapper must delete the native object. It is cleared before the delete so that
   * no second release can delete it again.
   */
  public transient boolean ownsNativeHandle;
  /**
   * Address of the native object, handed to every JNI call. It is zero once release has run.
   */
  public transient long nativePtr;

  public IVideoStreamClientViewModel(long cPtr, boolean cMemoryOwn) {
    this.ownsNativeHandle = cMemoryOwn;
    this.nativePtr = cPtr;
  }


  public int getVideoHeight() {
    return IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoHeight(this.nativePtr, this);
  }


  
  public int getVideoOffsetX() {
    return IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoOffsetX(this.nativePtr, this);
  }


  
  public int getVideoOffsetY() {
    return IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoOffsetY(this.nativePtr, this);
  }


  
  public int getVideoWidth() {
    return IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoWidth(this.nativePtr, this);
  }




  
  public NativeLiveDataBool isPresenterSharingFrontCamera() {
    // Each call builds a new NativeLiveDataBool around the pointer that native code returns, so
    // two calls give two distinct wrapper objects.
    return new NativeLiveDataBool(IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_IsPresenterSharingFrontCamera(this.nativePtr, this), false);
  }


  
  public void registerForRequestRender(IGenericSignalCallback callback) {
    // Native code receives both the callback's native pointer and the Java callback object.
    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_RegisterForRequestRender(this.nativePtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }


  
  public void sendPauseVideoStream() {
    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_SendPauseVideoStream(this.nativePtr, this);
  }


  
  public void sendResumeVideoStream() {
    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_SendResumeVideoStream(this.nativePtr, this);
  }


  
  public void viewportCreated() {
    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportCreated(this.nativePtr, this);
  }


  
  public void viewportDestroyed() {
    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportDestroyed(this.nativePtr, this);
  }


  
  public void viewportRender() {
    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportRender(this.nativePtr, this);
  }


  
  public void viewportSizeChanged(int width, int height) {
    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportSizeChanged(this.nativePtr, this, width, height);
  }


  // Frees the native object only if this wrapper owns it, then detaches from it.
  public synchronized void release() {
    // A zero pointer means release already ran, so repeated calls, such as onCleared followed by
    // finalize, do nothing.
    if (this.nativePtr != 0L) {
      
      if (this.ownsNativeHandle) {
        
        this.ownsNativeHandle = false;
        IVideoStreamClientViewModelSWIGJNI.delete_IVideoStreamClientViewModel(this.nativePtr);
      } 
      // The pointer is zeroed even when this wrapper does not own the object, so it stops
      // referring to it either way.
      this.nativePtr = 0L;
    } 
  }

  
  @Override
  public void finalize() {
    release();
  }

  
  @Override
  public void onCleared() {
    super.onCleared();
    // The superclass cleanup runs first, then the native object is released.
    release();
  }
}
