package com.ixnevan.teamviewerlib.swig.tvaccount;

/**
 * Java proxy of the native account, as BackendFactoryAndroid hands it out; swigCMemOwn tells whether this wrapper owns it.
 */
public class IAccountAndroid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IAccountAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
}
