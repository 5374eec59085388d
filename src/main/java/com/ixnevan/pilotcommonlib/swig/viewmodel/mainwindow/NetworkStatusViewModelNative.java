/*
 * Wraps a native network-status view model: it reads the indicator colour and the status text, and
 * it lets a caller register an int callback for changes. Every call passes the cPtr handle to the
 * native side. release frees the native object when this wrapper owns it and then zeroes the
 * handle, and finalize calls release. The nested IndicatorColor enum turns the native int into a
 * colour.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.mainwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class NetworkStatusViewModelNative {
  public transient long cPtr;
  public transient boolean cMemOwn;

  public NetworkStatusViewModelNative(long cPtr, boolean cMemoryOwn)
  {
    this.cMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  // Deletes the native object if this wrapper owns it.
  public synchronized void release()
  {
    if (this.cPtr != 0L)
    {
      if (this.cMemOwn)
      {
        this.cMemOwn = false;
        // Ownership is cleared first, so a delete that throws is not repeated by a later release.
        INetworkStatusViewModelSWIGJNI.delete_NetworkStatusViewModelNative(this.cPtr);
      }
      this.cPtr = 0L;
    }
  }

  public IndicatorColor getIndicatorColor() {
    // The native int is mapped by value, so 0 gives Green and 2 gives Red; any int outside 0 to 2
    // throws IllegalArgumentException.
    return IndicatorColor.fromValue(INetworkStatusViewModelSWIGJNI.NetworkStatusViewModelNative_getIndicatorColor(this.cPtr, this));
  }

  public void registerForChanges(IIntSignalCallback jarg1_)
  {
    // Passes the callback's handle and the callback object together, after this object's handle
    // and the wrapper itself.
    INetworkStatusViewModelSWIGJNI.NetworkStatusViewModelNative_registerForChanges(this.cPtr, this, IIntSignalCallback.getCPtr(jarg1_), jarg1_);
  }

  public String getStatusMessageText()
  {
    return INetworkStatusViewModelSWIGJNI.NetworkStatusViewModelNative_getStatusMessageText(this.cPtr, this);
  }

  @Override
  public void finalize()
  {
    release();
  }

  public static enum IndicatorColor
  {
    Green, 
    Yellow, 
    Red;

    public static IndicatorColor fromValue(int swigValue)
    {
      IndicatorColor[] arrayOfIndicatorColor;
      // Linear scan over all constants, matching on the assigned value rather than the ordinal.
      int i = (arrayOfIndicatorColor = (IndicatorColor[])IndicatorColor.class.getEnumConstants()).length; for (int j = 0; j < i; j++) {
        IndicatorColor swigEnum = arrayOfIndicatorColor[j];
        if (swigEnum.value == swigValue) {
          return swigEnum;
        }
      }
      // Reached only when the scan found no match; the lookup by position accepts index i only if
      // the constant there carries value i.
      if ((swigValue < IndicatorColor.class.getEnumConstants().length) && (swigValue >= 0) && (IndicatorColor.class.getEnumConstants()[swigValue].value == swigValue)) {
        return IndicatorColor.class.getEnumConstants()[swigValue];
      }
      throw new IllegalArgumentException("No enum " + IndicatorColor.class + " with value " + swigValue); } 
    // Values are assigned in declaration order, starting at 0.
    public final int value = ValueCounter.nextValue();

    /**
     * The counter is static and shared by all constants, so each value depends on how many
     * constants were initialised before it.
     */
    public static class ValueCounter { public static int counter = 0; 
      public static int nextValue() { return counter++; }

    }
  }
}
