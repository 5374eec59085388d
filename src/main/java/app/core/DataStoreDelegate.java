/*
 * Property delegate that builds its store lazily, once per delegate instance, on the first read,
 * using double-checked locking on a private lock object. The first read takes the application
 * context, asks produceMigrations for a migration list and wraps it in a MigrationSpec. It then
 * combines that with the serializer and scope in a SuspendFunctionOwner and caches the
 * twice-wrapped result in cachedStore. Later reads return the cached value without taking the
 * lock.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DataStoreDelegate implements PropertyDelegate {
    /**
     * Declared volatile so that the unlocked read in getValue sees a store that another thread
     * published completely inside the lock.
     */
    public volatile DataFlowWrapper cachedStore;
    public final Object lock;

    public final String fileName;
    public final SlotHolder serializer;
    public final Function1 produceMigrations;
    public final CoroutineScope scope;

    public DataStoreDelegate(String fileName, SlotHolder serializer, Function1 produceMigrations, CoroutineScope scope) {
        this.fileName = fileName;
        this.serializer = serializer;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    @Override
    public final Object getValue(Object thisRef, SessionStateProvider property) {
        Context context = (Context) thisRef;
        // These getClass calls act as null checks: a null thisRef or property throws
        // NullPointerException before any work starts.
        context.getClass();
        property.getClass();
        DataFlowWrapper store = cachedStore;
        if (store == null) {
            synchronized (lock) {
                // Checked again under the lock so that two threads that both saw null build the
                // store only once; the second thread reuses the first thread's result.
                if (cachedStore == null) {
                    Context applicationContext = context.getApplicationContext();
                    SlotHolder serializer = this.serializer;
                    Function1 handler = this.produceMigrations;
                    applicationContext.getClass();
                    // Migrations are produced from the application context, not the caller's
                    // context, and only on the thread that builds the store.
                    List migrations = (List) handler.invoke(applicationContext);
                    CoroutineScope scope = this.scope;
                    io.sentry.android.sqlite.d delegate = new io.sentry.android.sqlite.d(12, applicationContext, this);
                    migrations.getClass();
                    CoroutineStartedFlow flow = new CoroutineStartedFlow(new io.sentry.android.replay.p(20, delegate));

                    List singleton = CollectionsKt.listOf(new MigrationSpec(migrations, null, 28));
                    SuspendFunctionOwner owner = new SuspendFunctionOwner(flow, singleton, serializer, scope);
                    DataFlowWrapper wrapper = new DataFlowWrapper(owner);
                    cachedStore = new DataFlowWrapper(wrapper);
                }
                // Read back from the field so that a thread which lost the race returns the store
                // another thread built.
                store = cachedStore;
                store.getClass();
            }
        }
        return store;
    }
}
