/*
 * Native entry points for the toolbar button-state callback and for the ButtonState value it
 * carries. ButtonState is a native struct that Java reads and writes through getters and setters
 * for its enabled and visible flags. The callback side follows the director pattern: create,
 * connect to a Java instance, change ownership, upcast, and delete.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

public class IToolbarClientButtonStateSignalCallbackSWIGJNI {
  public final static native long IToolbarClientButtonStateSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_ButtonState(long jarg1);
  /**
   * Each accessor takes the struct's raw address plus its wrapper, and reads from or writes to the
   * native field directly.
   */
  public final static native boolean ButtonState_enabled_get(long jarg1, ButtonState jarg1_);
  public final static native boolean ButtonState_visible_get(long jarg1, ButtonState jarg1_);
  public final static native void ButtonState_enabled_set(long jarg1, ButtonState jarg1_, boolean jarg2);
  public final static native void ButtonState_visible_set(long jarg1, ButtonState jarg1_, boolean jarg2);
  public final static native long new_ButtonState();
  public final static native void delete_IToolbarClientButtonStateSignalCallback(long jarg1);
  /**
   * When take_or_release is true, ownership of the native object moves to Java; when it is false,
   * ownership is released.
   */
  public final static native void IToolbarClientButtonStateSignalCallback_change_ownership(IToolbarClientButtonStateSignalCallback obj, long cptr, boolean take_or_release);
  public final static native long new_IToolbarClientButtonStateSignalCallback();
  public final static native void IToolbarClientButtonStateSignalCallback_director_connect(IToolbarClientButtonStateSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
}
