/*
 * JNI entry points for the bandwidth wrapper: one frees the object at an address, and the other
 * queries it and returns a raw long.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public abstract class IBandwidthObserverViewModelSWIGJNI
{
  public static final native void delete_BandwidthObserverViewModelNative(long paramLong);

  public static final native long BandwidthObserverViewModelNative_ShouldShowLocalBadConnectionNotification(long paramLong, BandwidthObserverViewModelNative paramBandwidthObserverViewModelNative);
}
