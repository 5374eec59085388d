/*
 * Native constructor, destructor and field accessors for TextPosition. new_TextPosition returns
 * the new object's address, which the wrapper takes ownership of.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class TextPositionSWIGJNI {
  public final static native long TextPosition_participantId_get(long positionPtr, TextPosition position);
  public final static native double TextPosition_x_get(long positionPtr, TextPosition position);
  public final static native double TextPosition_y_get(long positionPtr, TextPosition position);
  public final static native void delete_TextPosition(long positionPtr);
  public final static native long new_TextPosition(double x, double y, long participantId);
}
