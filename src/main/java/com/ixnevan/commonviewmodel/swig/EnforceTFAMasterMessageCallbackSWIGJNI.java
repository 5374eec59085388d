/*
 * Declares the native create, delete, upcast, ownership change and connect calls of
 * EnforceTFAMasterMessageCallback, the Java object native code calls back into.
 */
package com.ixnevan.commonviewmodel.swig;

public class EnforceTFAMasterMessageCallbackSWIGJNI {
  public final static native long EnforceTFAMasterMessageCallback_SWIGUpcast(long jarg1);
  public final static native void delete_EnforceTFAMasterMessageCallback(long jarg1);
  public final static native void EnforceTFAMasterMessageCallback_change_ownership(EnforceTFAMasterMessageCallback obj, long cptr, boolean take_or_release);
  public final static native long new_EnforceTFAMasterMessageCallback();
  public final static native void EnforceTFAMasterMessageCallback_director_connect(EnforceTFAMasterMessageCallback obj, long cptr, boolean mem_own, boolean weak_global);
}
