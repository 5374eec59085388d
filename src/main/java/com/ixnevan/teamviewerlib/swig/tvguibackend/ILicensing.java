/*
 * Wraps a native licensing object for Java. Each instance holds the object's raw address in
 * swigCPtr and forwards every query to a static native method in ILicensingSWIGJNI, passing both
 * that address and itself. Plain results come back as Java values, while pointer results come back
 * as long addresses that are put into opaque SWIGTYPE holders. swigCMemOwn decides whether delete,
 * also reached through finalize, frees the native object or only forgets its address. The two
 * nested enums turn native integer codes into Java constants through swigToEnum.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

import java.math.BigInteger;

public class ILicensing {
  /**
   * Address of the native object. A value of 0 means there is none or it was already released.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object. delete frees it only in that case.
   */
  private transient boolean swigCMemOwn;

  public ILicensing(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ILicensing obj) {
    // A null wrapper is reported as address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passing this along with the address keeps the wrapper reachable until the native call returns,
   * so finalize cannot release the object during the call. Every forwarding method here does the
   * same.
   */
  public long GetITbrainAntiMalwareSlots() {
    return ILicensingSWIGJNI.ILicensing_GetITbrainAntiMalwareSlots(swigCPtr, this);
  }

  /**
   * A BigInteger can hold values beyond the range of a Java long.
   */
  public BigInteger GetITbrainMaximumStorage() {
    return ILicensingSWIGJNI.ILicensing_GetITbrainMaximumStorage(swigCPtr, this);
  }

  public long GetITbrainMonitoringSlots() {
    return ILicensingSWIGJNI.ILicensing_GetITbrainMonitoringSlots(swigCPtr, this);
  }

  public long GetITbrainUsedAntiMalwareSlots() {
    return ILicensingSWIGJNI.ILicensing_GetITbrainUsedAntiMalwareSlots(swigCPtr, this);
  }

  public long GetITbrainUsedMonitoringSlots() {
    return ILicensingSWIGJNI.ILicensing_GetITbrainUsedMonitoringSlots(swigCPtr, this);
  }

  public SWIGTYPE_p_boost__posix_time__ptime GetPilotTrialExpirationTime() {
    // The returned address is wrapped with true as the second argument, whereas the
    // observable-property getters below pass false.
    return new SWIGTYPE_p_boost__posix_time__ptime(ILicensingSWIGJNI.ILicensing_GetPilotTrialExpirationTime(swigCPtr, this), true);
  }

  public SWIGTYPE_p_tvlicensing__LicenseFeatureSet GetPilotTrialLicenseFeatureSet() {
    return new SWIGTYPE_p_tvlicensing__LicenseFeatureSet(ILicensingSWIGJNI.ILicensing_GetPilotTrialLicenseFeatureSet(swigCPtr, this), true);
  }

  public long GetRemoteAccessAvailableEndpoints() {
    return ILicensingSWIGJNI.ILicensing_GetRemoteAccessAvailableEndpoints(swigCPtr, this);
  }

  public boolean HasRemoteAccessLicense() {
    return ILicensingSWIGJNI.ILicensing_HasRemoteAccessLicense(swigCPtr, this);
  }

  public boolean HasTensorLicense() {
    return ILicensingSWIGJNI.ILicensing_HasTensorLicense(swigCPtr, this);
  }

  public boolean HasTensorProOrUnlimitedLicense() {
    return ILicensingSWIGJNI.ILicensing_HasTensorProOrUnlimitedLicense(swigCPtr, this);
  }

  public boolean HasWebMonitoringLicense() {
    return ILicensingSWIGJNI.ILicensing_HasWebMonitoringLicense(swigCPtr, this);
  }

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_IoTLicenseInfo_t IoTLicense() {
    return new SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_IoTLicenseInfo_t(ILicensingSWIGJNI.ILicensing_IoTLicense(swigCPtr, this), false);
  }

  public boolean IsAccountTrialExpired() {
    return ILicensingSWIGJNI.ILicensing_IsAccountTrialExpired(swigCPtr, this);
  }

  public boolean IsAccountTrialValid() {
    return ILicensingSWIGJNI.ILicensing_IsAccountTrialValid(swigCPtr, this);
  }

  public boolean IsMarketingTrialLicense() {
    return ILicensingSWIGJNI.ILicensing_IsMarketingTrialLicense(swigCPtr, this);
  }

  public boolean IsPilotAccountBasedTrialSupported() {
    return ILicensingSWIGJNI.ILicensing_IsPilotAccountBasedTrialSupported(swigCPtr, this);
  }

  public boolean IsPilotTrialExpired() {
    return ILicensingSWIGJNI.ILicensing_IsPilotTrialExpired(swigCPtr, this);
  }

  public boolean IsPilotTrialValid() {
    return ILicensingSWIGJNI.ILicensing_IsPilotTrialValid(swigCPtr, this);
  }

  public boolean IsRemoteAccessLicenseOnly() {
    return ILicensingSWIGJNI.ILicensing_IsRemoteAccessLicenseOnly(swigCPtr, this);
  }

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvguibackend__ILicensing__LicenseUsageLimit_t LicenseUsageLimitState() {
    return new SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvguibackend__ILicensing__LicenseUsageLimit_t(ILicensingSWIGJNI.ILicensing_LicenseUsageLimitState(swigCPtr, this), false);
  }

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_PilotLicenseInfo_t PilotLicense() {
    return new SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_PilotLicenseInfo_t(ILicensingSWIGJNI.ILicensing_PilotLicense(swigCPtr, this), false);
  }

  public void RequestTeamViewerLicenseID(SWIGTYPE_p_boost__shared_ptrT_tvshared__ResultAndErrorCallbackT_boost__uuids__uuid_const_R_t_t callback) {
    // The result arrives through the callback rather than as a return value. A null callback is
    // sent as address 0.
    ILicensingSWIGJNI.ILicensing_RequestTeamViewerLicenseID(swigCPtr, this, SWIGTYPE_p_boost__shared_ptrT_tvshared__ResultAndErrorCallbackT_boost__uuids__uuid_const_R_t_t.getCPtr(callback));
  }

  public void ScheduleRemoteAccessUpdate(SWIGTYPE_p_tvstd__nnT_std__functionT_void_fF_t_t function) {
    ILicensingSWIGJNI.ILicensing_ScheduleRemoteAccessUpdate(swigCPtr, this, SWIGTYPE_p_tvstd__nnT_std__functionT_void_fF_t_t.getCPtr(function));
  }

  public void Shutdown() {
    // This only forwards the call to native code. swigCPtr and ownership stay as they are, so
    // delete still decides whether the object is freed.
    ILicensingSWIGJNI.ILicensing_Shutdown(swigCPtr, this);
  }

  public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvguibackend__ILicensing__UnpaidLicenseState_t UnpaidLicenseInformation() {
    return new SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_tvguibackend__ILicensing__UnpaidLicenseState_t(ILicensingSWIGJNI.ILicensing_UnpaidLicenseInformation(swigCPtr, this), false);
  }

  /**
   * The owner flag is cleared before the native delete and the address is then zeroed, so the
   * object is freed at most once. For example, after one delete swigCPtr is 0, so a second delete
   * or the finalizer does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ILicensingSWIGJNI.delete_ILicensing(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    // If delete was never called, garbage collection still releases an owned native object.
    delete();
  }

  public void swigSetCMemOwn(boolean own) {
    // With false, delete only zeroes the address and leaves the native object alive.
    swigCMemOwn = own;
  }

  public enum LicenseUsageLimit {
    NoError(0),
    Warning(1),
    Error(2);

    public final int swigValue() {
      return swigValue;
    }

    /**
     * This first checks the slot at index swigValue and accepts it only if the constant there has
     * that value. Otherwise it scans every constant and throws IllegalArgumentException when none
     * matches. For example, 2 returns Error directly, while 5 fails the bounds check, finds no
     * match and throws.
     */
    public static LicenseUsageLimit swigToEnum(int swigValue) {
      LicenseUsageLimit[] swigValues = LicenseUsageLimit.class.getEnumConstants();
      // The bounds checks run before indexing, so negative or oversized values go to the scan
      // instead of raising ArrayIndexOutOfBoundsException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (LicenseUsageLimit swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + LicenseUsageLimit.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private LicenseUsageLimit() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private LicenseUsageLimit(int swigValue) {
      this.swigValue = swigValue;
      // The next free value is recorded so that a later constant declared without an argument
      // continues the sequence.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private LicenseUsageLimit(LicenseUsageLimit swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter is kept outside the enum because Java forbids enum constructors from reading the
     * enum's own non-constant static fields.
     */
    public static class SwigNext {
      private static int next = 0;

      private SwigNext() {}
    }
  }


  /**
   * The values 0 to 3 match the ordinals. So swigToEnum(3) returns Blocked straight from the
   * index, while swigToEnum(4) throws after the scan.
   */
  public enum UnpaidLicenseState {
    Undefined(0),
    FirstDunningWarning(1),
    SecondDunningWarning(2),
    Blocked(3);

    public final int swigValue() {
      return swigValue;
    }

    public static UnpaidLicenseState swigToEnum(int swigValue) {
      UnpaidLicenseState[] swigValues = UnpaidLicenseState.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (UnpaidLicenseState swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + UnpaidLicenseState.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private UnpaidLicenseState() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private UnpaidLicenseState(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private UnpaidLicenseState(UnpaidLicenseState swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    public static class SwigNext {
      private static int next = 0;

      private SwigNext() {}
    }
  }

}
