/*
 * Acts as a single Firebase ComponentFactory whose type, fixed at construction, picks which of
 * twelve components create builds. Most branches look up their dependencies in the
 * ComponentContainer, as a set, a single instance or a lazy Provider, and wrap them in a new
 * holder object. Type 5 instead builds a ReferenceTracker and starts a daemon thread that runs a
 * QueueDrainer over the tracker's reference queue. INSTANCE is the type 0 factory.
 */
package app.core;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Provider;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ComponentFactoryImpl implements ComponentFactory {
    public static final ComponentFactoryImpl INSTANCE = new ComponentFactoryImpl(0);
    /**
     * This selects the branch in create: 0 to 10 have their own cases, and any other value builds
     * a ComponentRegistry.
     */
    public final int type;

    public ComponentFactoryImpl(int i) {
        this.type = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                {
                    // Collects every RegisteredEntry registered in the container; an empty set
                    // still yields a SetHolder.
                    Set set = componentContainer.setOf(RegisteredEntry.class);
                    return new SetHolder(set);
                }
            case 1:
                {
                    Object defaultValue = RuntimeComponent.DEFAULT;
                    ComponentRuntime2 runtime = componentContainer.get(ComponentRuntime2.class);
                    return new RuntimeComponent(0);
                }
            case 2:
                return new ExecutorSource();
            case 3:
                {
                    Set set = componentContainer.setOf(TransportHolder.class);
                    return new ArrowCounters(set);
                }
            case 4:
                {
                    // getProvider defers the ExecutorSource lookup until the holder asks for it,
                    // while get would resolve it now.
                    Provider provider = componentContainer.getProvider(ExecutorSource.class);
                    return new ExecutorProvider(provider);
                }
            case 5:
                {
                    ReferenceTracker pe = new ReferenceTracker();
                    CleanupTask task = new CleanupTask(2);
                    ReferenceQueue queue = pe.queue;
                    Set references = pe.references;
                    // The tracker's first tracked entry is a PhantomEntry for the tracker itself,
                    // which shares its queue and reference set and carries a CleanupTask.
                    references.add(new PhantomEntry(pe, queue, references, task));
                    // The drainer gets the same queue and set the tracker holds, so both work on
                    // one shared state.
                    QueueDrainer drainer = new QueueDrainer(18, queue, references);
                    Thread thread = new Thread(drainer, "MlKitCleaner");
                    // A daemon thread does not keep the JVM alive, so this drainer never blocks
                    // process exit; it is started before the tracker is returned.
                    thread.setDaemon(true);
                    thread.start();
                    return pe;
                }
            case 6:
                {
                    Object defaultValue = TrackerComponent.DEFAULT;
                    ReferenceTracker pe = componentContainer.get(ReferenceTracker.class);
                    return new TrackerComponent(0);
                }
            case 7:
                {
                    ComponentRuntime2 runtime = componentContainer.get(ComponentRuntime2.class);
                    Class<LoggerRegistry> c = LoggerRegistry.class;
                    // Holding the LoggerRegistry class lock makes the property check and the lazy
                    // creation of the shared cache atomic; the inner synchronized on the same
                    // class is reentrant.
                    synchronized (c) {
                        // Both required properties are always set, so this check never fails.
                        byte b = (byte) ((byte) 1 | 2);
                        if (b != 3) {
                            StringBuilder builder = new StringBuilder();
                            if ((b & 1) == 0) {
                                builder.append(" enableFirelog");
                            }
                            if ((b & 2) == 0) {
                                builder.append(" firelogEventType");
                            }
                            String s = "Missing required properties:".concat(builder.toString());
                            throw new IllegalStateException(s);
                        }
                        LoggerOptions options = new LoggerOptions();
                        synchronized (c) {
                            // LoggerRegistry.cache is created on first use and then shared by
                            // every later type 7 call.
                            if (LoggerRegistry.cache == null) {
                                LoggerRegistry.cache = new LazyCache(1);
                            }
                            EventLogger logger = (EventLogger) LoggerRegistry.cache.get(options);
                        }
                    }
                    return new CameraUtils(0);
                }
            case 8:
                {
                    // Wraps a lazy Provider of CameraUtils, the type that the type 7 branch
                    // returns.
                    Provider provider = componentContainer.getProvider(CameraUtils.class);
                    return new TransportHolder(provider);
                }
            case 9:
                {
                    Object b = MlInstanceIdProvider.DEFAULT;
                    Context context = componentContainer.get(Context.class);
                    // The instance id provider is built from the application Context held in the
                    // container.
                    return new MlInstanceIdProvider(context);
                }
            case 10:
                {
                    ComponentRuntime2 runtime = componentContainer.get(ComponentRuntime2.class);
                    return new GooglePlayAvailabilityTask(runtime);
                }
            // Types 11 and above, and negative types, land here; they need both a
            // GooglePlayAvailabilityTask and an ExecutorProvider in the container, the types built
            // by types 10 and 4.
            default:
                {
                    GooglePlayAvailabilityTask task = componentContainer.get(GooglePlayAvailabilityTask.class);
                    ExecutorProvider executorProvider = componentContainer.get(ExecutorProvider.class);
                    return new ComponentRegistry(task, executorProvider);
                }
        }
    }
}
