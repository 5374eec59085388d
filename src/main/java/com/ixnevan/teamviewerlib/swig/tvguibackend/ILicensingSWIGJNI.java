/*
 * Declares the native entry points that ILicensing forwards to. Each is resolved from a native
 * library that must already be loaded in the JVM; otherwise the first call throws
 * UnsatisfiedLinkError. Every instance method takes the object's raw address first and its Java
 * wrapper second, so the wrapper stays reachable for the whole call. Where a method returns a long
 * for a pointer result, the value is a native address that ILicensing wraps.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

import java.math.BigInteger;

public class ILicensingSWIGJNI {
  public final static native long ILicensing_GetITbrainAntiMalwareSlots(long jarg1, ILicensing jarg1_);
  public final static native BigInteger ILicensing_GetITbrainMaximumStorage(long jarg1, ILicensing jarg1_);
  public final static native long ILicensing_GetITbrainMonitoringSlots(long jarg1, ILicensing jarg1_);
  public final static native long ILicensing_GetITbrainUsedAntiMalwareSlots(long jarg1, ILicensing jarg1_);
  public final static native long ILicensing_GetITbrainUsedMonitoringSlots(long jarg1, ILicensing jarg1_);
  public final static native long ILicensing_GetPilotTrialExpirationTime(long jarg1, ILicensing jarg1_);
  public final static native long ILicensing_GetPilotTrialLicenseFeatureSet(long jarg1, ILicensing jarg1_);
  public final static native long ILicensing_GetRemoteAccessAvailableEndpoints(long jarg1, ILicensing jarg1_);
  public final static native boolean ILicensing_HasRemoteAccessLicense(long jarg1, ILicensing jarg1_);
  public final static native boolean ILicensing_HasTensorLicense(long jarg1, ILicensing jarg1_);
  public final static native boolean ILicensing_HasTensorProOrUnlimitedLicense(long jarg1, ILicensing jarg1_);
  public final static native boolean ILicensing_HasWebMonitoringLicense(long jarg1, ILicensing jarg1_);
  /**
   * This long is the address of a native observable property, not a count. ILicensing wraps it
   * with false as the ownership argument.
   */
  public final static native long ILicensing_IoTLicense(long jarg1, ILicensing jarg1_);
  public final static native boolean ILicensing_IsAccountTrialExpired(long jarg1, ILicensing jarg1_);
  public final static native boolean ILicensing_IsAccountTrialValid(long jarg1, ILicensing jarg1_);
  public final static native boolean ILicensing_IsMarketingTrialLicense(long jarg1, ILicensing jarg1_);
  public final static native boolean ILicensing_IsPilotAccountBasedTrialSupported(long jarg1, ILicensing jarg1_);
  public final static native boolean ILicensing_IsPilotTrialExpired(long jarg1, ILicensing jarg1_);
  public final static native boolean ILicensing_IsPilotTrialValid(long jarg1, ILicensing jarg1_);
  public final static native boolean ILicensing_IsRemoteAccessLicenseOnly(long jarg1, ILicensing jarg1_);
  public final static native long ILicensing_LicenseUsageLimitState(long jarg1, ILicensing jarg1_);
  public final static native long ILicensing_PilotLicense(long jarg1, ILicensing jarg1_);
  /**
   * jarg2 is the callback's raw address from getCPtr, or 0 when the callback is null.
   */
  public final static native void ILicensing_RequestTeamViewerLicenseID(long jarg1, ILicensing jarg1_, long jarg2);
  public final static native void ILicensing_ScheduleRemoteAccessUpdate(long jarg1, ILicensing jarg1_, long jarg2);
  /**
   * This does not free anything; freeing goes only through delete_ILicensing.
   */
  public final static native void ILicensing_Shutdown(long jarg1, ILicensing jarg1_);
  public final static native long ILicensing_UnpaidLicenseInformation(long jarg1, ILicensing jarg1_);
  /**
   * Takes only the address. ILicensing.delete calls it once, after clearing its owner flag and
   * before zeroing the address.
   */
  public final static native void delete_ILicensing(long jarg1);
}
