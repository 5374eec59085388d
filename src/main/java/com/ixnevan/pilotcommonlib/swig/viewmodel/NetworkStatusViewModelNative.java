/*
 * Wraps a native network-status view model. It reads an indicator color and a status text, and
 * registers an IIntSignalCallback for change notifications. The color arrives as an int and is
 * mapped to IndicatorColor by fromValue. release frees the native object once when owned, and
 * finalize calls it as a fallback.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class NetworkStatusViewModelNative {
  public transient long cPtr;
  public transient boolean memOwn;

  public NetworkStatusViewModelNative(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public synchronized void release() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        INetworkStatusViewModelSWIGJNI.delete_NetworkStatusViewModelNative(cPtr);
      }
      cPtr = 0;
    }
  }

  public NetworkStatusViewModelNative.IndicatorColor getIndicatorColor() {
    // Throws IllegalArgumentException if the native int matches no IndicatorColor.
    return IndicatorColor.fromValue(INetworkStatusViewModelSWIGJNI.NetworkStatusViewModelNative_getIndicatorColor(cPtr, this));
  }

  public String getStatusMessageText() {
    return INetworkStatusViewModelSWIGJNI.NetworkStatusViewModelNative_getStatusMessageText(cPtr, this);
  }

  public void registerForChanges(IIntSignalCallback changeCallback) {
    INetworkStatusViewModelSWIGJNI.NetworkStatusViewModelNative_registerForChanges(cPtr, this, IIntSignalCallback.getCPtr(changeCallback), changeCallback);
  }

  @Override
  public void finalize() {
    release();
  }

  public static enum IndicatorColor {
    Green,
    Yellow,
    Red;

    public static NetworkStatusViewModelNative.IndicatorColor fromValue(int value) {
      NetworkStatusViewModelNative.IndicatorColor[] swigValues = NetworkStatusViewModelNative.IndicatorColor.class.getEnumConstants();
      // Fast path: when the values run 0, 1, 2 in declaration order, value 1 indexes straight to
      // Yellow. Any other value falls back to a scan. A value of 3 fails both checks and reaches
      // the throw.
      if (value < swigValues.length && value >= 0 && swigValues[value].swigValue == value)
        return swigValues[value];
      for (NetworkStatusViewModelNative.IndicatorColor swigEnum : swigValues)
        if (swigEnum.swigValue == value)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + NetworkStatusViewModelNative.IndicatorColor.class + " with value " + value);
    }

    // Values are assigned consecutively in declaration order.
    IndicatorColor() {
      this.swigValue = SwigNext.next++;
    }

    public final int swigValue;

    public static class SwigNext {
      /**
       * A shared counter that is read only while the enum constants are built. Green, Yellow and
       * Red take 0, 1 and 2, leaving the counter at 3.
       */
      public static int next = 0;
    }
  }

}
