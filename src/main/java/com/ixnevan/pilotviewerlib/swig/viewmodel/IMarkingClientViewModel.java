package com.ixnevan.pilotviewerlib.swig.viewmodel;

import androidx.lifecycle.ViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ISelectedMarkerDataUpdateSignalCallback;
import com.ixnevan.pilottoolbarlib.swig.callbacks.ParticipantColor;

import com.ixnevan.pilotcommon.viewmodel.sessionwindow.EmojiType;

/**
 * Wraps a native marking model in an Android ViewModel. Screen coordinates and gestures from the
 * UI go to native code to create arrow, text, emoji and GIF markers, select them and edit their
 * text. Query methods return the local participant's color, GIF support and the text length limit.
 * Each call passes swigCPtr and this to the matching function in the JNI class. The native object
 * is freed through delete on onCleared or finalize.
 */
public class IMarkingClientViewModel extends ViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public IMarkingClientViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // After this call swigCPtr is 0, and the wrapper's methods then pass a zero pointer.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IMarkingClientViewModelSWIGJNI.delete_IMarkingClientViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void createArrow(double x, double y, boolean u) {
    // x and y are passed unchanged as doubles; u becomes the final boolean argument.
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_CreateArrow(swigCPtr, this, x, y, u);
  }

  public void createText(double x, double y) {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_CreateText(swigCPtr, this, x, y);
  }

  public void createEmoji(double x, double y, EmojiType emojiId) {
    // The enum is reduced to its int value before it crosses JNI, so a null emojiId throws
    // NullPointerException in Java before the native call.
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_CreateEmoji(swigCPtr, this, x, y, emojiId.getValue());
  }
  public void createGif(double x, double y, String gifId) {
    // gifId is handed to native code as a Java String.
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_CreateGif(swigCPtr, this, x, y, gifId);
  }
  public void selectMarkerByPos(double x, double y) {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_SelectMarkerByPos(swigCPtr, this, x, y);
  }

  public void onScroll(double x, double y, double dx, double dy) {
    // Passes the gesture position (x, y) and the movement deltas (dx, dy) in that order.
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_OnScroll(swigCPtr, this, x, y, dx, dy);
  }

  public void onUp(boolean v) {
    // v is forwarded as the native boolean argument.
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_OnUp(swigCPtr, this, v);
  }

  public void setTextForFocusedMarker(String text) {
    // Both this method and attachText pass their text through unchanged; any limit is left to
    // native code, and getMaximumTextLength reports it.
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_SetTextForFocusedMarker(swigCPtr, this, text);
  }

  public void sendText() {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_SendText(swigCPtr, this);
  }

  public void attachText(String text) {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_AttachText(swigCPtr, this, text);
  }

  public void removeLastMarker() {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_RemoveLastMarker(swigCPtr, this);
  }

  public void clearParticipantMarkers() {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_ClearParticipantMarkers(swigCPtr, this);
  }

  public void clearAllMarkers() {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_ClearAllMarkers(swigCPtr, this);
  }

  public void registerForSelectedMarkerText(ISelectedMarkerDataUpdateSignalCallback selectedMarkerListener) {
    // Passes the listener's native pointer together with the Java object itself, so the native
    // side gets both.
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_registerForSelectedMarkerText(swigCPtr, this, ISelectedMarkerDataUpdateSignalCallback.getCPtr(selectedMarkerListener), selectedMarkerListener);
  }

  public boolean isGifSupportedByPresenter() {
    return IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_IsGifSupportedByPresenter(swigCPtr, this);
  }

  public ParticipantColor getLocalParticipantColor() {
    // The native int is mapped through swigToEnum, which throws IllegalArgumentException for any
    // value outside 0 to 8.
    return ParticipantColor.swigToEnum(IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_GetLocalParticipantColor(swigCPtr, this));
  }
  public long getMaximumTextLength() {
    // Returned as a Java long, matching the native declaration.
    return IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_GetMaximumTextLength(swigCPtr, this);
  }

}
