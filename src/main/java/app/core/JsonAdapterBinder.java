/*
 * Resolves an adapter for types whose raw class carries ClassValueAnnotation; for other types a
 * returns null. createAdapter builds the annotation's value class through MultiAdapter's
 * constructor lookup. It uses that instance directly when it is an xh5, asks it for an adapter
 * when it is a yh5, and throws IllegalArgumentException for anything else.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

import app.core.xh5;
import app.core.xw1;
import app.core.yh5;

public final class JsonAdapterBinder implements yh5 {
    public static final PlaceholderFactory DEFAULT_FACTORY = new PlaceholderFactory(0);
    public final MultiAdapter multiAdapter;
    public final ConcurrentHashMap adapterCache;

    public JsonAdapterBinder(MultiAdapter adapters) {
        multiAdapter = adapters;
        adapterCache = new ConcurrentHashMap();
    }

    @Override
    public final xh5 a(xw1 context, TypeDescriptor descriptor) {
        ClassValueAnnotation annotation = (ClassValueAnnotation)descriptor.rawType.getAnnotation(ClassValueAnnotation.class);
        if (annotation == null) {
            return null;
        } else {
            return createAdapter(multiAdapter, context, descriptor, annotation, true);
        }
    }

    public final xh5 createAdapter(
            MultiAdapter adapters,
            xw1 context,
            TypeDescriptor descriptor,
            ClassValueAnnotation annotation,
            boolean cache
    ) {
        Class adapterClass = annotation.value();

        boolean nullSafe;
        // A new instance is constructed on every call, even when a cached factory ends up used
        // instead.
        Object instance = adapters.constructorFor(new TypeDescriptor(adapterClass), true).construct();
        nullSafe = annotation.nullSafe();

        xh5 adapter;
        if (instance instanceof xh5) {
            adapter = (xh5)instance;
        } else {
            if (!(instance instanceof yh5)) {
                throw new IllegalArgumentException(
                        "Invalid attempt to bind an instance of "
                                + instance.getClass().getName()
                                + " as a @JsonAdapter for "
                                + TypeNames.describe(descriptor.type)
                                + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer."
                );
            }

            yh5 factory = (yh5)instance;
            // With cache set, the first factory stored for a raw type wins; putIfAbsent keeps
            // concurrent callers on that one instance and drops the newer one.
            if (cache) {
                Class rawType = descriptor.rawType;
                yh5 existing = (yh5)adapterCache.putIfAbsent(rawType, factory);
                if (existing != null) {
                    factory = existing;
                }
            }

            adapter = factory.a(context, descriptor);
        }

        // A null adapter is returned as it is; with nullSafe set, a non-null adapter is replaced
        // by its a() result.
        return adapter != null && nullSafe ? adapter.a() : adapter;
    }

    static {
        new PlaceholderFactory(0);
    }
}
