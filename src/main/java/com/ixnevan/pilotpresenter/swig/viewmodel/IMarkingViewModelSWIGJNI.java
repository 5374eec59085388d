/*
 * Declares the native entry points of the marking view model, and each call takes the model's raw
 * address and its Java wrapper first. The register methods hand a callback's address and wrapper
 * to the native side, so native code can later deliver marking, emoji, free-hand drawing, clearing
 * and participant colour events to Java. The remaining methods push marker edits, frame numbers
 * and the session type down to native code. The local participant id is the only value read back,
 * besides the return of addMarker.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative;
import com.ixnevan.pilotpresenter.swig.viewmodel.callbacks.EmojiSignalCallback;
import com.ixnevan.pilotpresenter.swig.viewmodel.callbacks.FreeHandDrawingSignalCallback;
import com.ixnevan.pilotpresenter.swig.viewmodel.callbacks.MarkerDataChangesSignalCallback;
import com.ixnevan.pilotpresenter.swig.viewmodel.callbacks.MarkingSignalCallback;
import com.ixnevan.pilotpresenter.swig.viewmodel.callbacks.ParticipantWithColorSignalCallback;
import com.ixnevan.swigcallbacklib.LongSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class IMarkingViewModelSWIGJNI {
  public final static native long MarkingViewModelNative_getLocalParticipantId(long jarg1, MarkingViewModelNative jarg1_);
  public final static native void MarkingViewModelNative_SetSessionType(long jarg1, MarkingViewModelNative jarg1_, int jarg2);
  /**
   * Each registration passes the callback twice, once as its raw address and once as the typed
   * wrapper. The remove, clear-by-participant, delete-by-marker and participant-removed events
   * reuse the shared LongSignalCallback, and plain clearing uses VoidSignalCallback.
   */
  public final static native void MarkingViewModelNative_registerForMarking(long jarg1, MarkingViewModelNative jarg1_, long jarg2, MarkingSignalCallback jarg2_);
  public final static native void MarkingViewModelNative_registerForEmoji(long jarg1, MarkingViewModelNative jarg1_, long jarg2, EmojiSignalCallback jarg2_);
  public final static native void MarkingViewModelNative_registerForRemoveLastMarker(long jarg1, MarkingViewModelNative jarg1_, long jarg2, LongSignalCallback jarg2_);
  public final static native void MarkingViewModelNative_registerForClearMarking(long jarg1, MarkingViewModelNative jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void MarkingViewModelNative_registerForClearMarkingWithParticipantID(long jarg1, MarkingViewModelNative jarg1_, long jarg2, LongSignalCallback jarg2_);
  public final static native void MarkingViewModelNative_registerForDeleteMarkingWithMarkerID(long jarg1, MarkingViewModelNative jarg1_, long jarg2, LongSignalCallback jarg2_);
  public final static native void MarkingViewModelNative_registerForMarkerDataChanges(long jarg1, MarkingViewModelNative jarg1_, long jarg2, MarkerDataChangesSignalCallback jarg2_);
  /**
   * The started, stopped and point events all take the same FreeHandDrawingSignalCallback type, so
   * one callback class can serve all three registrations.
   */
  public final static native void MarkingViewModelNative_registerForFreeHandDrawingStarted(long jarg1, MarkingViewModelNative jarg1_, long jarg2, FreeHandDrawingSignalCallback jarg2_);
  public final static native void MarkingViewModelNative_registerForFreeHandDrawingStopped(long jarg1, MarkingViewModelNative jarg1_, long jarg2, FreeHandDrawingSignalCallback jarg2_);
  public final static native void MarkingViewModelNative_registerForFreeHandDrawingPoint(long jarg1, MarkingViewModelNative jarg1_, long jarg2, FreeHandDrawingSignalCallback jarg2_);
  /**
   * The only registration with an extra boolean argument after the callback.
   */
  public final static native void MarkingViewModelNative_registerForParticipantWithColorAdded(long jarg1, MarkingViewModelNative jarg1_, long jarg2, ParticipantWithColorSignalCallback jarg2_, boolean jarg3);
  public final static native void MarkingViewModelNative_registerForParticipantWithColorRemoved(long jarg1, MarkingViewModelNative jarg1_, long jarg2, LongSignalCallback jarg2_);
  /**
   * selectMarker, removeMarker, addMarker and sendObjectDrawFrameNumber all start with an int and
   * two longs. removeMarker adds a boolean, and addMarker adds a third long and is the only one of
   * them that returns a value.
   */
  public final static native void MarkingViewModelNative_selectMarker(long jarg1, MarkingViewModelNative jarg1_, int jarg2, long jarg3, long jarg4);
  public final static native void MarkingViewModelNative_removeMarker(long jarg1, MarkingViewModelNative jarg1_, int jarg2, long jarg3, long jarg4, boolean jarg5);
  public final static native long MarkingViewModelNative_addMarker(long jarg1, MarkingViewModelNative jarg1_, int jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void MarkingViewModelNative_sendObjectDrawFrameNumber(long jarg1, MarkingViewModelNative jarg1_, int jarg2, long jarg3, long jarg4);
  /**
   * Takes two booleans and no marker or participant identifiers.
   */
  public final static native void MarkingViewModelNative_deleteAllMarkers(long jarg1, MarkingViewModelNative jarg1_, boolean jarg2, boolean jarg3);
  /**
   * Frees the native marking view model at the given address, which must not be used afterwards.
   */
  public final static native void delete_MarkingViewModelNative(long jarg1);
}
