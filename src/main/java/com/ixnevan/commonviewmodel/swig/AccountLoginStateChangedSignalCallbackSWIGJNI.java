/*
 * Declares the native calls of the account login state signal callback: create, delete, upcast to
 * its interface's address, connect the Java object to native code, and move ownership between Java
 * and native code.
 */
package com.ixnevan.commonviewmodel.swig;

public class AccountLoginStateChangedSignalCallbackSWIGJNI {
  public final static native long AccountLoginStateChangedSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_AccountLoginStateChangedSignalCallback(long jarg1);
  public final static native void AccountLoginStateChangedSignalCallback_change_ownership(AccountLoginStateChangedSignalCallback obj, long cptr, boolean take_or_release);
  public final static native long new_AccountLoginStateChangedSignalCallback();
  /**
   * GenericSignalCallback's counterpart passes mem_own and weak_global both true.
   */
  public final static native void AccountLoginStateChangedSignalCallback_director_connect(AccountLoginStateChangedSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
}
