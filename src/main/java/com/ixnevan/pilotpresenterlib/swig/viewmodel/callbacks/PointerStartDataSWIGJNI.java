/*
 * Native functions that create and free the record behind PointerStartData and read its four
 * fields. Each reader takes the address plus the wrapper, and the name comes back as a Java
 * String.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class PointerStartDataSWIGJNI {
  public final static native void delete_PointerStartData(long cPtr);
  public final static native long new_PointerStartData(double x, double y, String participantName, long participantId);
  public final static native double PointerStartData_x_get(long cPtr, PointerStartData data);
  public final static native double PointerStartData_y_get(long cPtr, PointerStartData data);
  public final static native String PointerStartData_participantName_get(long cPtr, PointerStartData data);
  public final static native long PointerStartData_participantId_get(long cPtr, PointerStartData data);
}
