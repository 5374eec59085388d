/*
 * Wraps any value, null included, with equality and hashing on that value. A shared NoValue marker
 * stands for absence, and valueOrNull maps that marker to null.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper2 {
    public static final NoValue EMPTY_SENTINEL = new NoValue();
    public final Object value;

    public ValueWrapper2(Object obj) {
        this.value = obj;
    }

    // Returns null when the given value is the "no value" marker.
    public static final Object valueOrNull(Object obj) {
        if (!(obj instanceof NoValue)) {
            return obj;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof ValueWrapper2) && Intrinsics.areEqual(this.value, ((ValueWrapper2) obj).value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which fits Intrinsics.areEqual treating two nulls as equal.
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        Object obj = this.value;
        // A ClosedMarker prints as itself; any other value prints inside Value(...).
        if (obj instanceof ClosedMarker) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }
}
