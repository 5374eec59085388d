/*
 * Declares the native entry points for the free-hand drawing director: construction, deletion,
 * upcast, connection, ownership change and dispatch. Native code calls back into Java through the
 * static SwigDirector method.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class FreeHandDrawingSignalCallbackImplSWIGJNI {
  static {
    // Runs native module setup once, when the class is first loaded.
    FreeHandDrawingSignalCallbackImplSWIGJNI.swig_module_init();
  }

  public static final native long new_FreeHandDrawingSignalCallbackImpl();

  public static final native void delete_FreeHandDrawingSignalCallbackImpl(long j);

  public static final native long FreeHandDrawingSignalCallbackImpl_SWIGUpcast(long j);

  public static final native void FreeHandDrawingSignalCallbackImpl_director_connect(FreeHandDrawingSignalCallbackImpl object, long idx, boolean isFreed, boolean isModifiable);

  public static final native void FreeHandDrawingSignalCallbackImpl_change_ownership(FreeHandDrawingSignalCallbackImpl object, long idx, boolean isFreed);

  public static final native void FreeHandDrawingSignalCallbackImpl_PerformCallback(long j, FreeHandDrawingSignalCallbackImpl object, long jarg, FreeHandDrawingData data);

  public static void SwigDirector_FreeHandDrawingSignalCallbackImpl_PerformCallback(FreeHandDrawingSignalCallbackImpl object, long jarg) {
    // The data wrapper is built with ownership false, so native code stays responsible for freeing
    // the pointer.
    object.PerformCallback(new FreeHandDrawingData(jarg, false));
  }

  private static final native void swig_module_init();
}
