/*
 * Maps the integer result codes of a session server request to Java constants and back. Every
 * constant passes its code through the int constructor, which also moves the SwigNext counter past
 * that code and leaves it at 4.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks;

public enum ResultCode {
	Success(0),
	InternalError(1),
	/**
	 * The partner is not available
	 */
	PartnerNotAvailable(2),
	/**
	 * The configuration is not available
	 */
	ConfigurationNotAvailable(3);

	public final int swigValue() {
		return swigValue;
	}

	/**
	 * Each code equals its index, so 0 to 3 take the fast path directly; any other value falls
	 * through the scan and throws.
	 */
	public static ResultCode swigToEnum(int swigValue) {
		ResultCode[] swigValues = ResultCode.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (ResultCode swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + ResultCode.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private ResultCode() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private ResultCode(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private ResultCode(ResultCode swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	public static class SwigNext {
		private static int next = 0;

		private SwigNext() {}
	}
}
