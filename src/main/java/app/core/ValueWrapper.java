package app.core;

/**
 * Wraps a value and delegates toString to it.
 */
public final class ValueWrapper {

	public final WrappedValue value;

	public ValueWrapper(WrappedValue value) {
		this.value = value;
	}

	/**
	 * Throws NullPointerException when the wrapped value is null.
	 */
	@Override
	public String toString() {
		return value.toString();
	}

}
