/*
 * Java handle for a native instant-support view model covering session-code entry, the formatted
 * code, starting and stopping a service session, and status callbacks. All of these forward cPtr
 * to IInstantSupportViewModelSWIGJNI. getState turns the native int into a SessionState through
 * fromValue. Native memory is freed once, either by releaseResources after base cleanup or by
 * finalize.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataString;

import common.BaseViewModel;

public class IInstantSupportViewModel extends BaseViewModel {
  public transient long cPtr;
  public transient boolean cMemOwn;
  
  public IInstantSupportViewModel(long cPtr, boolean cMemOwn) {
    this.cMemOwn = cMemOwn;
    this.cPtr = cPtr;
  }

  @Override
  public void finalize() {
    dispose();
  }
  
  @Override
  public void releaseResources() {
     super.releaseResources();
     this.dispose();
  }
  
  public synchronized void dispose() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        IInstantSupportViewModelSWIGJNI.delete_IInstantSupportViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * Any native value other than 0 to 3 makes fromValue throw IllegalArgumentException here.
   */
  public SessionState getState() {
    return SessionState.fromValue(IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_GetState(cPtr, this));
  }

  public void registerOnStatusChanged(IGenericSignalCallback callback) {
    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_RegisterOnStatusChanged(cPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }

  public void setSessionCode(String sessionCode) {
    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_SetSessionCode(cPtr, this, sessionCode);
  }

  /**
   * Each call wraps the returned handle in a new NativeLiveDataString.
   */
  public NativeLiveDataString getSessionCodeFormatted() {
    return new NativeLiveDataString(IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_GetSessionCodeFormatted(cPtr, this), false);
  }

  public void startServiceSession() {
    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StartServiceSession(cPtr, this);
  }

  public void stopServiceSession() {
    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StopServiceSession(cPtr, this);
  }

  public enum SessionState {
    Unknown(0),
    SessionCodeClosed(1),
    SessionCodeExpired(2),
    SessionCodeInvalid(3);

    /**
     * The fast path indexes the constants by value, and it hits here because each constant's value
     * equals its position; for example, 2 returns swigValues[2], SessionCodeExpired. Otherwise a
     * linear search runs, and a value with no match, such as 7 or -1, throws.
     */
    public static SessionState fromValue(int swigValue) {
      SessionState[] swigValues = SessionState.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (SessionState swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + SessionState.class + " with value " + swigValue);
    }

    SessionState(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next(swigValue+1);
    }

    /**
     * The native integer for this constant, which fromValue matches against.
     */
    public final int swigValue;

    public static class SwigNext {
      // Returns its argument unchanged; nothing stores the next value.
      public static int next(int value) {
        return value;
      }
    }
  }

}
