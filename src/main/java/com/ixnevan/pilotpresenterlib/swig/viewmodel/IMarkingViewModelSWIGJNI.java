/*
 * JNI bindings for the native marking object behind arrows, drawings, pointers and selection. Java
 * calls in to add, remove and select markers and to report shape and arrow events. It subscribes
 * callbacks to native events through the RegisterFor methods, each of which passes the callback's
 * address and Java wrapper after the marking object's own pair. The destructor at the end frees
 * the object, and after that its address must not reach any other method here.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChangesSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColorSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarkerSignalCallback;
import com.ixnevan.swigcallbacklib.LongSignalCallback;
import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IMarkingViewModelSWIGJNI
{
  /**
   * Takes an int and two longs, the same argument shape as selectMarker further down.
   */
  public static final native void MarkingViewModelNative_SendObjectDrawFrameNumber(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, int paramInt, long paramLong2, long paramLong3);

  /**
   * Returns a long and takes three longs after the wrapper, one more than the other Add methods.
   */
  public static final native long MarkingViewModelNative_AddArrow(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, long paramLong3, long paramLong4);

  public static final native long MarkingViewModelNative_AddDrawing(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, long paramLong3);

  /**
   * The fading variants have the same signature as AddDrawing and differ only in which native
   * method runs.
   */
  public static final native long MarkingViewModelNative_AddFadingArrow(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, long paramLong3);

  public static final native long MarkingViewModelNative_AddFadingDrawing(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, long paramLong3);

  /**
   * The three booleans are passed by position, so swapping two of them still compiles but changes
   * behaviour.
   */
  public static final native void MarkingViewModelNative_DeleteAllMarkers(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3);

  /**
   * Clears the markers of one participant given its long id, whereas DeleteAllMarkers takes flags
   * and no id.
   */
  public static final native void MarkingViewModelNative_DeleteAllMarkersOfLeavingParticipant(long nativePointer, MarkingViewModelNative markingViewModel, long id);

  /**
   * Returns the local participant id as a long, the same type that
   * DeleteAllMarkersOfLeavingParticipant takes.
   */
  public static final native long MarkingViewModelNative_GetLocalParticipantId(long paramLong, MarkingViewModelNative paramMarkingViewModelNative);

  /**
   * The three On...Added notifications each take a single long after the wrapper and return
   * nothing.
   */
  public static final native void MarkingViewModelNative_OnArrowAdded(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2);

  public static final native void MarkingViewModelNative_OnDrawingAdded(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2);

  public static final native void MarkingViewModelNative_OnPointerAdded(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2);

  /**
   * Subscribes a callback that carries no value; the variants below differ in the callback type
   * they accept.
   */
  public static final native void MarkingViewModelNative_RegisterForClearMarking(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, VoidSignalCallback paramVoidSignalCallback);

  /**
   * Uses LongSignalCallback, matching the long participant ids used elsewhere in this file.
   */
  public static final native void MarkingViewModelNative_RegisterForClearMarkingWithParticipantID(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, LongSignalCallback paramLongSignalCallback);

  /**
   * Uses UnsignedIntSignalCallback for marker ids; Java's int is signed, so an id above 2147483647
   * would read as negative if held in an int.
   */
  public static final native void MarkingViewModelNative_RegisterForDeleteMarkingWithMarkerID(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, UnsignedIntSignalCallback paramUnsignedIntSignalCallback);

  /**
   * Start, point and stop of free-hand drawing share one callback type but need three separate
   * registrations.
   */
  public static final native void MarkingViewModelNative_RegisterForFreeHandDrawingPoint(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, FreeHandDrawingSignalCallback paramFreeHandDrawingSignalCallback);

  public static final native void MarkingViewModelNative_RegisterForFreeHandDrawingStarted(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, FreeHandDrawingSignalCallback paramFreeHandDrawingSignalCallback);

  public static final native void MarkingViewModelNative_RegisterForFreeHandDrawingStopped(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, FreeHandDrawingSignalCallback paramFreeHandDrawingSignalCallback);

  public static final native void MarkingViewModelNative_RegisterForMarkerDataChanges(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, MarkerDataChangesSignalCallback paramMarkerDataChangesSignalCallback);

  public static final native void MarkingViewModelNative_RegisterForMarking(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, MarkingSignalCallback paramMarkingSignalCallback);

  /**
   * The only registration with a trailing boolean after the callback pair.
   */
  public static final native void MarkingViewModelNative_RegisterForParticipantWithColorAdded(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, ParticipantWithColorSignalCallback paramParticipantWithColorSignalCallback, boolean paramBoolean);

  /**
   * Removal reports through LongSignalCallback, while the add event uses its own callback type.
   */
  public static final native void MarkingViewModelNative_RegisterForParticipantWithColorRemoved(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, LongSignalCallback paramLongSignalCallback);

  /**
   * Drag and stop share PointerSignalCallback, while start uses PointerStartSignalCallback.
   */
  public static final native void MarkingViewModelNative_RegisterForPointerDragged(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, PointerSignalCallback paramPointerSignalCallback);

  public static final native void MarkingViewModelNative_RegisterForPointerStarted(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, PointerStartSignalCallback paramPointerStartSignalCallback);

  public static final native void MarkingViewModelNative_RegisterForPointerStopped(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, PointerSignalCallback paramPointerSignalCallback);

  /**
   * Removal of the last marker also reports through LongSignalCallback.
   */
  public static final native void MarkingViewModelNative_RegisterForRemoveLastMarker(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, LongSignalCallback paramLongSignalCallback);

  public static final native void MarkingViewModelNative_RegisterForSelection(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, long paramLong2, SelectMarkerSignalCallback paramSelectMarkerSignalCallback);

  /**
   * Takes an int, two longs and a flag; the first three match the shape that selectMarker uses.
   */
  public static final native void MarkingViewModelNative_RemoveMarker(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, int paramInt, long paramLong2, long paramLong3, boolean paramBoolean);

  /**
   * The Report methods return nothing and pass at most one int, so each only informs native code
   * of an event.
   */
  public static final native void MarkingViewModelNative_ReportArrowResized(long paramLong, MarkingViewModelNative paramMarkingViewModelNative);

  public static final native void MarkingViewModelNative_ReportShapeDetected(long paramLong, MarkingViewModelNative paramMarkingViewModelNative, int paramInt);

  public static final native void MarkingViewModelNative_ReportShapeReverted(long paramLong, MarkingViewModelNative paramMarkingViewModelNative, int paramInt);

  public static final native void MarkingViewModelNative_selectMarker(long paramLong1, MarkingViewModelNative paramMarkingViewModelNative, int paramInt, long paramLong2, long paramLong3);

  public static final native void MarkingViewModelNative_ReportShapeDetectionTriggered(long paramLong, MarkingViewModelNative paramMarkingViewModelNative);

  /**
   * Takes the session type as a plain int, so any value compiles; Java does no range check here.
   */
  public static final native void MarkingViewModelNative_SetSessionType(long paramLong, MarkingViewModelNative paramMarkingViewModelNative, int paramInt);

  /**
   * Frees the native object at the given address.
   */
  public static final native void delete_MarkingViewModelNative(long paramLong);
}
