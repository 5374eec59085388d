/*
 * Process-wide holder that creates one TaggedWrapper on the first request and returns that
 * instance on every later call.
 */
package app.core;

import android.content.Context;

public final class LazyCacheHolder {
    public static final LazyCacheHolder INSTANCE;
    public TaggedWrapper cache;

    static {
        LazyCacheHolder local = new LazyCacheHolder();
        local.cache = null;
        INSTANCE = local;
    }

    public static TaggedWrapper getCache(Context context) {
        synchronized (INSTANCE) {
            // Locking INSTANCE stops concurrent first calls from creating two. The static field
            // keeps the application context, or the given context when that is null, and contexts
            // from later calls are ignored.
            if (INSTANCE.cache == null) {
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }
                INSTANCE.cache = new TaggedWrapper(5, appContext);
            }
            TaggedWrapper result = INSTANCE.cache;
            return result;
        }
    }
}
