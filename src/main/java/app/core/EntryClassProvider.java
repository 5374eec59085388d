/*
 * Immutable value holder that pairs a Kotlin class reference with a content-key function and
 * composable content, and compares by value. equals and hashCode use the class, the key function
 * and the content. toString also prints the shared EmptyMetadata instance as the metadata part, so
 * two providers never differ by metadata.
 */
package app.core;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class EntryClassProvider {
    public final KClass clazz;
    public final Function1 clazzContentKey;
    public final ComposableContent content;

    public EntryClassProvider(KClass kClassRef, Function1 function1, ComposableContent composableContent) {
        this.clazz = kClassRef;
        this.clazzContentKey = function1;
        this.content = composableContent;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be an
        // EntryClassProvider whose class, key function and content all match.
        if (this != obj) {
            if (obj instanceof EntryClassProvider) {
                EntryClassProvider entryClassProvider = (EntryClassProvider) obj;
                if (this.clazz.equals(entryClassProvider.clazz) && Intrinsics.areEqual(this.clazzContentKey, entryClassProvider.clazzContentKey)) {
                    // metadata is always the shared empty instance
                    EmptyMetadata metadata = EmptyMetadata.INSTANCE;
                    if (metadata.equals(metadata) && this.content.equals(entryClassProvider.content)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int clazzHash = this.clazz.hashCode() * 31;
        // The multiplier 961 is 31 squared. Example: class hash 1, key hash 2 and content hash 3
        // give (31 + 2) * 961 + 3 = 31716.
        int keyHash = (this.clazzContentKey.hashCode() + clazzHash) * 961;
        return this.content.hashCode() + keyHash;
    }

    @Override
    public final String toString() {
        return "EntryClassProvider(clazz=" + this.clazz + ", clazzContentKey=" + this.clazzContentKey + ", metadata=" + EmptyMetadata.INSTANCE + ", content=" + this.content + ")";
    }
}
