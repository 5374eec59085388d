/*
 * Singleton route step named Intro that is serialized as an object through a lazily built
 * ObjectSerializer. Every IntroStep compares equal and shares one constant hash, so even a second
 * instance would match INSTANCE.
 */
package app.core;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class IntroStep implements ConfigId {
    public static final IntroStep INSTANCE = new IntroStep();
    /**
     * PUBLICATION mode lets racing threads each build a serializer, but only the first value
     * published is kept and returned.
     */
    public static final Object _cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.ixnevan.pilotoutofsessionlib.routes.Intro", INSTANCE, new Annotation[0]));

    @Override
    public final String getName() {
        return "Intro";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntroStep)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating all instances as one.
        return -954176184;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) _cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Intro";
    }
}
