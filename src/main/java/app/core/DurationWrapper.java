/*
 * Decorates a CacheFactory so that every cache it decorates is wrapped in an OffsetTransition
 * carrying a fixed duration; two wrappers are equal when both their duration and their delegate
 * match.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class DurationWrapper implements CacheFactory {
    public final CacheFactory delegate;
    public final long duration;

    public DurationWrapper(CacheFactoryImpl cacheFactoryImpl, long duration) {
        this.delegate = cacheFactoryImpl;
        this.duration = duration;
    }

    @Override
    public final DecoratedCache decorate(ItemPair pair) {
        DecoratedCache cache = this.delegate.decorate(pair);
        return new OffsetTransition(cache, this.duration);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DurationWrapper)) {
            return false;
        }
        DurationWrapper other = (DurationWrapper) obj;
        if (other.duration == this.duration && Intrinsics.areEqual(other.delegate, this.delegate)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal wrappers hash alike;
        // delegate must be non-null here.
        return Long.hashCode(this.duration) + (this.delegate.hashCode() * 31);
    }
}
