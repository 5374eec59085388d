/*
 * Adapts a ViewModelPropertyReference into a float supplier that also exposes the same reference
 * as its flow, with equality and hashing both following that reference.
 */
package app.core;

public final class FloatStateHolder implements FloatSupplier, ToggleFlow {

	public final ViewModelPropertyReference state;

	public FloatStateHolder(ViewModelPropertyReference state) {
		this.state = state;
	}

	@Override
	public final float getValue() {
		// The property must hold a Number, or the cast throws.
		return ((Number)state.get()).floatValue();
	}

	@Override
	public final ActionCallback2 getFlow() {
		return state;
	}

	@Override
	public final boolean equals(Object other) {
		// Any object that is both a FloatSupplier and a ToggleFlow with an equal flow counts as
		// equal, not only another FloatStateHolder.
		if (!(other instanceof FloatSupplier)) return false;
		return (other instanceof ToggleFlow) && state.equals(((ToggleFlow)other).getFlow());
	}

	@Override
	public final int hashCode() {
		return state.hashCode();
	}

}
