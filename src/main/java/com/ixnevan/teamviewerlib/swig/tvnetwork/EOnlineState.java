package com.ixnevan.teamviewerlib.swig.tvnetwork;

/**
 * The online state that INetworkControl.Offline takes.
 */
public enum EOnlineState {
  Offline(0);

  private final int swigValue;

  EOnlineState(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }
}
