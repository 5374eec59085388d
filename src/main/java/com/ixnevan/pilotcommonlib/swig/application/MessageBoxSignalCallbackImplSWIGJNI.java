/*
 * Native entry points for MessageBoxSignalCallbackImpl, plus the static method native code calls
 * to run a Java callback. The static initializer runs swig_module_init once, when the class is
 * first initialized.
 */
package com.ixnevan.pilotcommonlib.swig.application;

public class MessageBoxSignalCallbackImplSWIGJNI {
  public static final native void delete_MessageBoxSignalCallbackImpl(long cPtr);
  
  public static final native void MessageBoxSignalCallbackImpl_director_connect(MessageBoxSignalCallbackImpl self, long cPtr, boolean memoryOwn, boolean weakGlobal);
  
  public static final native long new_MessageBoxSignalCallbackImpl();
  
  public static final native void MessageBoxSignalCallbackImpl_PerformCallback(long cPtr, MessageBoxSignalCallbackImpl self, long dataPtr, MessageBoxData data);
  
  public static final native void MessageBoxSignalCallbackImpl_change_ownership(MessageBoxSignalCallbackImpl self, long cPtr, boolean takeOwnership);
  
  /**
   * Returns the pointer converted to the parent MessageBoxSignalCallback type.
   */
  public static final native long MessageBoxSignalCallbackImpl_SWIGUpcast(long cPtr);
  
  private static final native void swig_module_init();
  
  static {
    // Runs at class initialization, before any static method of this class can be called.
    swig_module_init();
  }
  
  /**
   * The item wraps the native pointer without ownership (false), so the Java wrapper never frees
   * data the native side still holds.
   */
  public static void SwigDirector_MessageBoxSignalCallbackImpl_PerformCallback(MessageBoxSignalCallbackImpl callback, long cdata) {
    callback.PerformCallback(new MessageBoxData(cdata, false));
  }
}
