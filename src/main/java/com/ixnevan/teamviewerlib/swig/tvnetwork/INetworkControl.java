package com.ixnevan.teamviewerlib.swig.tvnetwork;

/**
 * Handle to the core's network control: takes the client online or offline and stops the keep-alive
 * connection. swigCMemOwn decides whether delete frees the native object.
 */
public class INetworkControl {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public INetworkControl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(INetworkControl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        INetworkControlSWIGJNI.delete_INetworkControl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void Online() {
    INetworkControlSWIGJNI.INetworkControl_Online(swigCPtr, this);
  }

  public void Offline(EOnlineState state) {
    INetworkControlSWIGJNI.INetworkControl_Offline(swigCPtr, this, state.swigValue());
  }

  public void StopKeepAlive() {
    INetworkControlSWIGJNI.INetworkControl_StopKeepAlive(swigCPtr, this);
  }
}
