/*
 * Value key built from a builder's target, enabled and mode fields, with equality and hashing over
 * those three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class CacheKey
{
    public final Boolean enabled;
    public final CacheMode mode;
    public final CacheTarget target;

    public CacheKey(EventPayloadBuilder builder)
    {
        this.target = (CacheTarget) builder.target;
        this.enabled = (Boolean) builder.enabled;
        this.mode = (CacheMode) builder.mode;
    }

    public final int hashCode()
    {
        // The two fixed null slots hash the same for every key, so keys with equal target, enabled
        // and mode always get equal hashes.
        return Arrays.hashCode(new Object[]{this.target, null, this.enabled, null, this.mode});
    }

    public final boolean equals(Object other)
    {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        // Intrinsics.areEqual treats two nulls as equal, so keys with unset fields still match
        // each other.
        return Intrinsics.areEqual(this.target, key.target) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(this.enabled, key.enabled) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(this.mode, key.mode);
    }
}
