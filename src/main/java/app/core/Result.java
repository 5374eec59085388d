/*
 * Wraps one ResultValue and prints it as "[Result: <Value: x>]".
 */
package app.core;

import androidx.annotation.NonNull;

/**
 * Holds a single result value.
 */
public final class Result {

	public final ResultValue value;

	public Result(ResultValue value1) {
		value = value1;
	}

	@NonNull
	@Override
	public String toString() {
		return "[Result: <" + ("Value: " + value) + ">]";
	}

}
