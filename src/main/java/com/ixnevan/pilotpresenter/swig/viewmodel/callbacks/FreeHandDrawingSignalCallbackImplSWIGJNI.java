/*
 * Native declarations for FreeHandDrawingSignalCallbackImpl, including the static method that
 * native code invokes to deliver a drawing event into a Java handler.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

public class FreeHandDrawingSignalCallbackImplSWIGJNI {
  static {
    // Runs module initialization once, when the class is first loaded, before any of its native
    // methods are used.
    swig_module_init();
  }

  public final static native void FreeHandDrawingSignalCallbackImpl_PerformCallback(long cPtr, FreeHandDrawingSignalCallbackImpl self, long dataCPtr, FreeHandDrawingData data);
  public final static native void swig_module_init();

  /**
   * Wraps the incoming address with ownership false, so deleting or finalizing this wrapper leaves
   * the native drawing data alone.
   */
  public static void SwigDirector_FreeHandDrawingSignalCallbackImpl_PerformCallback(FreeHandDrawingSignalCallbackImpl self, long dataCPtr){
    self.PerformCallback(new FreeHandDrawingData(dataCPtr, false));
  }

  public final static native long FreeHandDrawingSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native long new_FreeHandDrawingSignalCallbackImpl();
  public final static native void FreeHandDrawingSignalCallbackImpl_director_connect(FreeHandDrawingSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Passes take_or_release as true to take ownership and false to release it, matching
   * swigTakeOwnership and swigReleaseOwnership.
   */
  public final static native void FreeHandDrawingSignalCallbackImpl_change_ownership(FreeHandDrawingSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void delete_FreeHandDrawingSignalCallbackImpl(long jarg1);
}
