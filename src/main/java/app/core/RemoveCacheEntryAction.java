package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Deferred action that removes one key from an image set's cache store, but only when built with
 * the flag set; with the flag unset it does nothing. Either way it returns Unit.
 */
public final class RemoveCacheEntryAction extends Lambda implements Function0 {
    public final ImageSet cache;
    public final String cacheKey;
    public final boolean emptyCache;

    public RemoveCacheEntryAction(boolean z, ImageSet imageSet, String str) {
        super(0);
        this.emptyCache = z;
        this.cache = imageSet;
        this.cacheKey = str;
    }

    @Override
    public final Object invoke() {
        if (this.emptyCache) {
            ImageSet imageSet = this.cache;
            String str = this.cacheKey;
            CacheStore store = (CacheStore) imageSet.store;
            // Removal is done while holding the store's own lock, so it is serialized with any
            // other code that takes that same lock.
            synchronized (store.lock) {
                store.entries.remove(str);
            }
        }
        return Unit.INSTANCE;
    }
}
