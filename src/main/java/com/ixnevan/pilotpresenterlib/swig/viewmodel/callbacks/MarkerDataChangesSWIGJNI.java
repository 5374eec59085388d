package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Each getter also takes the wrapper, which keeps it reachable so finalize cannot free the pointer
 * mid-call.
 */
public class MarkerDataChangesSWIGJNI {
  public final static native long MarkerDataChanges_markerId_get(long jarg1, MarkerDataChanges jarg1_);
  public final static native boolean MarkerDataChanges_hasData_get(long jarg1, MarkerDataChanges jarg1_);
  public final static native void delete_MarkerDataChanges(long jarg1);
}
