/*
 * Declares the static native entry points behind IMarkingClientViewModel. In every method, jarg1
 * is the native object pointer and jarg1_ is its Java wrapper. Callback registration likewise
 * passes a pointer and the Java listener as jarg2 and jarg2_. Bodies are bound by standard JNI
 * name lookup, and a call with no bound implementation throws UnsatisfiedLinkError.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ISelectedMarkerDataUpdateSignalCallback;

public class IMarkingClientViewModelSWIGJNI {
  public final static native void IMarkingClientViewModel_CreateArrow(long jarg1, IMarkingClientViewModel jarg1_, double jarg2, double jarg3, boolean jarg4);
  /**
   * The emoji type arrives here as a plain int, already converted by the wrapper.
   */
  public final static native void IMarkingClientViewModel_CreateEmoji(long jarg1, IMarkingClientViewModel jarg1_, double jarg2, double jarg3, int jarg4);
  public final static native void IMarkingClientViewModel_CreateText(long jarg1, IMarkingClientViewModel jarg1_, double jarg2, double jarg3);
  public final static native void IMarkingClientViewModel_CreateGif(long jarg1, IMarkingClientViewModel jarg1_, double jarg2, double jarg3, String jarg4);
  public final static native void IMarkingClientViewModel_SelectMarkerByPos(long jarg1, IMarkingClientViewModel jarg1_, double jarg2, double jarg3);
  public final static native void IMarkingClientViewModel_OnScroll(long jarg1, IMarkingClientViewModel jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);
  public final static native void IMarkingClientViewModel_OnUp(long jarg1, IMarkingClientViewModel jarg1_, boolean jarg2);
  public final static native void IMarkingClientViewModel_SetTextForFocusedMarker(long jarg1, IMarkingClientViewModel jarg1_, String jarg2);
  public final static native void IMarkingClientViewModel_SendText(long jarg1, IMarkingClientViewModel jarg1_);
  public final static native void IMarkingClientViewModel_AttachText(long jarg1, IMarkingClientViewModel jarg1_, String jarg2);
  public final static native void IMarkingClientViewModel_RemoveLastMarker(long jarg1, IMarkingClientViewModel jarg1_);
  public final static native void IMarkingClientViewModel_ClearParticipantMarkers(long jarg1, IMarkingClientViewModel jarg1_);
  public final static native void IMarkingClientViewModel_ClearAllMarkers(long jarg1, IMarkingClientViewModel jarg1_);
  public final static native void IMarkingClientViewModel_registerForSelectedMarkerText(long jarg1, IMarkingClientViewModel jarg1_, long jarg2, ISelectedMarkerDataUpdateSignalCallback jarg2_);
  public final static native boolean IMarkingClientViewModel_IsGifSupportedByPresenter(long jarg1, IMarkingClientViewModel jarg1_);
  /**
   * Returns a raw int that the wrapper converts to ParticipantColor.
   */
  public final static native int IMarkingClientViewModel_GetLocalParticipantColor(long jarg1, IMarkingClientViewModel jarg1_);
  public final static native long IMarkingClientViewModel_GetMaximumTextLength(long jarg1, IMarkingClientViewModel jarg1_);
  /**
   * Takes only the pointer, because freeing needs no Java wrapper.
   */
  public final static native void delete_IMarkingClientViewModel(long jarg1);
}
