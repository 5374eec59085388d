/*
 * Immutable key built from a KeySource, a KeyTarget and a String tag, compared by value on all
 * three parts.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class CompositeKey {
    public final KeySource first;
    public final int hash;
    public final KeyTarget second;
    public final String tag;

    public CompositeKey(KeySource keySource, KeyTarget keyTarget, String str) {
        this.first = keySource;
        this.second = keyTarget;
        this.tag = str;
        // The hash is computed once from the same three parts that equals compares, so equal keys
        // always have equal hashes; a null part contributes 0 to the hash.
        this.hash = Arrays.hashCode(new Object[]{keySource, keyTarget, str});
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj != this) {
            if (!(obj instanceof CompositeKey)) {
                return false;
            }
            CompositeKey compositeKey = (CompositeKey) obj;
            // Intrinsics.areEqual treats two nulls as equal, so keys with null parts can still
            // match each other.
            if (!Intrinsics.areEqual(this.first, compositeKey.first) || !Intrinsics.areEqual(this.second, compositeKey.second) || !Intrinsics.areEqual(this.tag, compositeKey.tag)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.hash;
    }
}
