package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native calls behind FreeHandDrawingSignalCallback. SWIGUpcast turns a derived pointer into its
 * base pointer.
 */
public class FreeHandDrawingSignalCallbackSWIGJNI {
  public final static native void FreeHandDrawingSignalCallback_OnCallback(long jarg1, FreeHandDrawingSignalCallback jarg1_, long jarg2, FreeHandDrawingData jarg2_);
  public final static native long FreeHandDrawingSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_FreeHandDrawingSignalCallback(long jarg1);
}
