/*
 * Supplies a fixed value to LocalValueSource readers: readValue ignores the locals it is given and
 * returns the stored value, and equality, hashing and toString all follow that value.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class StaticValueHolder implements LocalValueSource {
    public final Object value;

    public StaticValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final Object readValue(androidx.compose.runtime.internal.a locals) {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticValueHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((StaticValueHolder) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which keeps hashCode consistent with equals, since equals
        // treats two null values as equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticValueHolder(value=" + this.value + ')';
    }
}
