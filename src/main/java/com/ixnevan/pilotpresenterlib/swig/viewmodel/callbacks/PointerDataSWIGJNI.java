/*
 * Native functions that create and free the record behind PointerData and read its fields; each
 * reader takes the address and the wrapper.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class PointerDataSWIGJNI {
  public final static native void delete_PointerData(long cPtr);
  public final static native long new_PointerData(double x, double y, long participantId);
  public final static native double PointerData_x_get(long cPtr, PointerData data);
  public final static native double PointerData_y_get(long cPtr, PointerData data);
  public final static native long PointerData_participantId_get(long cPtr, PointerData data);
}
