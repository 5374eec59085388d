/*
 * Wraps a function and produces a value by invoking it with the argument given to computeValue;
 * the function runs again on every call and nothing is cached here. Equality, hashing and the text
 * form all delegate to the wrapped function, so two holders compare equal exactly when their
 * functions do.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements ValueHolder {
    public final Function1 compute;

    public ComputedValueHolder(Function1 computed) {
        this.compute = computed;
    }

    @Override
    public final Object computeValue(androidx.compose.runtime.internal.a composer) {
        return this.compute.invoke(composer);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComputedValueHolder)) {
            return false;
        }
        ComputedValueHolder computedValueHolder = (ComputedValueHolder) other;
        return this.compute.equals(computedValueHolder.compute);
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
