package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Upcast gives the SignalCallbackBase pointer used by the base class.
 */
public class MarkingSignalCallbackSWIGJNI {
  public final static native long MarkingSignalCallback_SWIGUpcast(long jarg1);
  public final static native void MarkingSignalCallback_OnCallback(long jarg1, MarkingSignalCallback jarg1_, long jarg2, MarkingDataAR jarg2_);
  public final static native void delete_MarkingSignalCallback(long jarg1);
}
