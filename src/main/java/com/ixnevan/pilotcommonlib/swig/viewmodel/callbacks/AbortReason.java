/*
 * Maps the integer codes passed across the native boundary for why a file delivery was aborted to
 * Java constants and back. Constants declared without an argument take consecutive codes from the
 * shared SwigNext counter, so Undefined through SessionTerminated get 0 to 3.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.callbacks;

public enum AbortReason {
	/**
	 * Undefined reason
	 */
	Undefined,
	/**
	 * Aborted by the client
	 */
	ClientAborted,
	/**
	 * Connection was lost
	 */
	ConnectionLost,
	/**
	 * Session was terminated
	 */
	SessionTerminated;

	public final int swigValue() {
		return swigValue;
	}

	/**
	 * Tries the constant at index swigValue first and falls back to a full scan. For 2, the fast
	 * path returns ConnectionLost; for 7, nothing matches and the call throws.
	 */
	public static AbortReason swigToEnum(int swigValue) {
		AbortReason[] swigValues = AbortReason.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (AbortReason swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + AbortReason.class + " with value " + swigValue);
	}

	@SuppressWarnings("unused")
	private AbortReason() {
		this.swigValue = SwigNext.next++;
	}

	@SuppressWarnings("unused")
	private AbortReason(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	@SuppressWarnings("unused")
	private AbortReason(AbortReason swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	private final int swigValue;

	public static class SwigNext {
		private static int next = 0;

		private SwigNext() {}
	}
}
