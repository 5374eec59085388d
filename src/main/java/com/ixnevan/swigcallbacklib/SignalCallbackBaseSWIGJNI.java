package com.ixnevan.swigcallbacklib;

/**
 * Native entry points of SignalCallbackBase, the root of every signal callback.
 */
public class SignalCallbackBaseSWIGJNI {
  public final static native long new_SignalCallbackBase();
  public final static native void delete_SignalCallbackBase(long jarg1);
  public final static native void SignalCallbackBase_Disconnect(long jarg1, SignalCallbackBase jarg1_);
  public final static native boolean SignalCallbackBase_IsConnected(long jarg1, SignalCallbackBase jarg1_);
}
