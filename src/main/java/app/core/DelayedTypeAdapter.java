/*
 * A type adapter that finds its real delegate lazily on the first read or write and keeps it in a
 * volatile field for later calls. To find it, resolveDelegate walks the gson factory list, skips
 * every factory up to and including a target chosen by binder, and asks each later factory for an
 * adapter for typeToken. binder uses the gson binder as that target when the binder's per-class
 * cache or the raw type's ClassValueAnnotation leads to the same factory as treeSerializer. When
 * skipRead is set, read skips the JSON value and returns null without resolving anything.
 */
package app.core;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class DelayedTypeAdapter extends TypeAdapter {
    /**
     * Null until first resolved. No lock guards it, so concurrent first calls may each resolve an
     * adapter, and the last write stays.
     */
    public volatile TypeAdapter delegate;
    public final Excluder treeSerializer;
    public final boolean skipRead;
    public final boolean nullSafe;
    public final JsonSerializer gson;
    public final TypeToken typeToken;

    public DelayedTypeAdapter(Excluder treeSerializer, boolean skipRead, boolean nullSafe, JsonSerializer gson, TypeToken typeToken) {
        this.treeSerializer = treeSerializer;
        this.skipRead = skipRead;
        this.nullSafe = nullSafe;
        this.gson = gson;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonReader reader) throws MalformedURLException, UnknownHostException, JsonReadException {
        // If resolution yields null, read returns null without touching the reader, and the next
        // call tries to resolve again.
        if (!this.skipRead) {
            TypeAdapter d = this.delegate;

            if (d == null) {
                d = this.resolveDelegate();
                if (d == null) {
                    return null;
                }
                this.delegate = d;
            }
            return d.read(reader);
        }

        // With skipRead set, the value is skipped and null is returned, even if a delegate is
        // already cached.
        reader.skipValue();
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // When nullSafe is set, a null value is written as JSON null and no delegate is resolved.
        if (this.nullSafe && value == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.delegate;
            if (adapter == null) {
                adapter = this.resolveDelegate();
                if (adapter == null) {
                    // With no delegate, nothing is written for this value.
                    return;
                }
                this.delegate = adapter;
            }
            adapter.write(writer, value);
        }
    }

    // Uses the first factory registered after the skipped one.
    private TypeAdapter resolveDelegate() {
        // The target is either treeSerializer itself or the gson binder, as decided by binder
        // below.
        Object skipPastFactory = this.binder(this.treeSerializer, this.typeToken);

        boolean skipPastFound = false;
        Iterator factories = this.gson.factories.iterator();

        while (factories.hasNext()) {
            TypeAdapterFactory factory = (TypeAdapterFactory) factories.next();
            // The flag turns on at the target itself, and continue keeps the target from being
            // asked, so only factories after it are tried.
            if (!skipPastFound) {
                if (factory == skipPastFactory) {
                    skipPastFound = true;
                }
                continue;
            }

            TypeAdapter adapter = factory.create(this.gson, this.typeToken);
            if (adapter != null) {
                return adapter;
            }
        }

        // The target was found, but no later factory produced an adapter, so failWithSuffix gets
        // the type and message, and null is returned.
        if (skipPastFound) {
            FirebaseAdapter.failWithSuffix(typeToken, "GSON cannot serialize or deserialize ");
            return null;
        }

        // If the target never appears in the list, the adapter comes from gson.getAdapter instead.
        return this.gson.getAdapter(this.typeToken);
    }

    // Replaces the skipped factory by the binder when the binder holds it for this type.
    private Object binder(Object treeSerializer, TypeToken typeToken) {
        JsonAdapterBinder skippingAdapterFactory = this.gson.binder;
        // The default factory always maps to the binder, with no cache lookup.
        if (treeSerializer == JsonAdapterBinder.DEFAULT_FACTORY) return skippingAdapterFactory;

        ConcurrentHashMap m = skippingAdapterFactory.adapterCache;
        Class rawType = typeToken.rawType;
        // The cache is keyed by raw class, so every TypeToken with the same raw type shares one
        // entry.
        TypeAdapterFactory cachedFactory = (TypeAdapterFactory) m.get(rawType);
        if (cachedFactory != null) {
            if (cachedFactory == treeSerializer) {
                return skippingAdapterFactory;
            } else {
                return treeSerializer;
            }
        } else {
            // On a cache miss, the annotation names a class. Only a TypeAdapterFactory class is
            // built and cached; any other class leaves treeSerializer as the target.
            ClassValueAnnotation typeAdapter = (ClassValueAnnotation) rawType.getAnnotation(ClassValueAnnotation.class);
            if (typeAdapter == null) {
                return treeSerializer;
            } else {
                Class value = typeAdapter.value();
                if (TypeAdapterFactory.class.isAssignableFrom(value)) {
                    TypeAdapterFactory createdFactory = (TypeAdapterFactory) skippingAdapterFactory.constructorConstructor.getTypeAdapter(new TypeToken<>(value), true).construct();
                    // putIfAbsent keeps whichever factory was stored first, so the comparison
                    // below uses the shared instance, not a second copy.
                    TypeAdapterFactory prev = (TypeAdapterFactory) m.putIfAbsent(rawType, createdFactory);
                    createdFactory = prev != null ? prev : createdFactory;
                    if (createdFactory == treeSerializer) {
                        return skippingAdapterFactory;
                    } else {
                        return treeSerializer;
                    }
                } else {
                    return treeSerializer;
                }
            }
        }
    }
}
