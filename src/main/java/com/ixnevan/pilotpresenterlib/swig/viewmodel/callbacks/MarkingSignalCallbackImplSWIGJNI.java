/*
 * Native entry points for the marking callback wrapper, plus the static hook through which a
 * marking event is delivered. The module setup runs once on class initialisation. Each event then
 * arrives at the static dispatch method, which forwards it to the wrapper's PerformCallback.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class MarkingSignalCallbackImplSWIGJNI
{
  public static final native long MarkingSignalCallbackImpl_SWIGUpcast(long cPtr);
  
  public static final native void delete_MarkingSignalCallbackImpl(long cPtr);
  
  public static final native long new_MarkingSignalCallbackImpl();
  
  public static final native void MarkingSignalCallbackImpl_director_connect(MarkingSignalCallbackImpl self, long cPtr, boolean cMemoryOwn, boolean weakGlobal);
  
  public static final native void MarkingSignalCallbackImpl_change_ownership(MarkingSignalCallbackImpl self, long cPtr, boolean takeOwnership);
  
  public static final native void MarkingSignalCallbackImpl_PerformCallback(long cPtr, MarkingSignalCallbackImpl self, long dataPtr, MarkingDataAR data);
  
  private static final native void swig_module_init();
  
  static
  {
    swig_module_init();
  }
  
  // Called from native code to dispatch the callback to Java.
  public static void SwigDirector_MarkingSignalCallbackImpl_PerformCallback(MarkingSignalCallbackImpl impl, long dataPtr)
  {
    // Ownership false leaves the record with the native caller, so this wrapper's delete only
    // zeroes its pointer.
    impl.PerformCallback(new MarkingDataAR(dataPtr, false));
  }
}
