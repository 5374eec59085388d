/*
 * Maps the integer codes passed across the native boundary for why a file delivery failed to Java
 * constants and back. Constants declared without an argument take consecutive codes from the
 * shared SwigNext counter, so Undefined through Timeout get 0 to 3.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks;

public enum ErrorReason {
	/**
	 * Undefined reason
	 */
	Undefined,
	/**
	 * Not enough space available
	 */
	OutOfSpace,
	/**
	 * Access to the drive was denied
	 */
	DriveAccessDenied,
	/**
	 * Timed out
	 */
	Timeout;

	public final int swigValue() {
		return swigValue;
	}

	/**
	 * Tries the constant at index swigValue first and falls back to a full scan. For 1, the fast
	 * path returns OutOfSpace; for -1, nothing matches and the call throws.
	 */
	public static ErrorReason swigToEnum(int swigValue) {
		ErrorReason[] swigValues = ErrorReason.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (ErrorReason swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + ErrorReason.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private ErrorReason() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private ErrorReason(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private ErrorReason(ErrorReason swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	public static class SwigNext {
		private static int next = 0;

		private SwigNext() {}
	}
}
