/*
 * Static native methods for an INetworkControl: each takes a long handle, and all but
 * delete_INetworkControl also take the INetworkControl object, with Offline adding an int.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

/**
 * Native entry points of INetworkControl.
 */
public class INetworkControlSWIGJNI {
  public final static native void INetworkControl_Online(long jarg1, INetworkControl jarg1_);
  public final static native void INetworkControl_Offline(long jarg1, INetworkControl jarg1_, int jarg2);
  public final static native void INetworkControl_StopKeepAlive(long jarg1, INetworkControl jarg1_);
  public final static native void delete_INetworkControl(long jarg1);
}
