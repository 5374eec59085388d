/*
 * Declares the native calls of the console launcher helper signal callback. As in
 * GenericSignalCallback, the constructor would create the native object, upcast its address for
 * the base class, and connect the Java object.
 */
package com.ixnevan.commonviewmodel.swig;

public class ConsoleLauncherHelperSignalCallbackSWIGJNI {
  public final static native long ConsoleLauncherHelperSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_ConsoleLauncherHelperSignalCallback(long jarg1);
  public final static native void ConsoleLauncherHelperSignalCallback_change_ownership(ConsoleLauncherHelperSignalCallback obj, long cptr, boolean take_or_release);
  public final static native long new_ConsoleLauncherHelperSignalCallback();
  public final static native void ConsoleLauncherHelperSignalCallback_director_connect(ConsoleLauncherHelperSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
}
