package com.ixnevan.pilotcommon.viewmodel.callbacks;

public class IDeliverFileErrorSignalCallbackSWIGJNI {
  public final static native long new_IDeliverFileErrorSignalCallback();

  public final static native void delete_IDeliverFileErrorSignalCallback(long jarg1);

  public final static native void IDeliverFileErrorSignalCallback_director_connect(IDeliverFileErrorSignalCallback jarg1, long jarg1_, boolean jarg2, boolean jarg3);

  public final static native void IDeliverFileErrorSignalCallback_change_ownership(IDeliverFileErrorSignalCallback jarg1, long jarg1_, boolean jarg2);

  public final static native void IDeliverFileErrorSignalCallback_PerformCallback(long jarg1, IDeliverFileErrorSignalCallback jarg1_, int jarg2);

  /**
   * Invoked from native code; an int with no matching ErrorReason makes swigToEnum throw before
   * OnCallback runs.
   */
  public static void SwigDirector_IDeliverFileErrorSignalCallback_PerformCallback(IDeliverFileErrorSignalCallback self, int reason) {
    self.PerformCallback(ErrorReason.swigToEnum(reason));
  }

  static {
    // Runs native module setup once, at class initialization.
    swig_module_init();
  }

  public final static native void swig_module_init();
}
