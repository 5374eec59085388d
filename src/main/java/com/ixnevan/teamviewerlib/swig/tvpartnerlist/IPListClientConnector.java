package com.ixnevan.teamviewerlib.swig.tvpartnerlist;

/**
 * Java proxy of the native partner-list client connector, as BackendFactoryAndroid hands it out; swigCMemOwn tells whether this wrapper owns it.
 */
public class IPListClientConnector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IPListClientConnector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
}
