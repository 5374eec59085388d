package app.core;

import app.core.cd2;
import app.core.ij2;
import app.core.tg2;
import app.core.y07;
import app.core.zh4;

@zh4
public final class IntroStep implements ConfigId {
    public static final IntroStep INSTANCE = new IntroStep();
    public static final Object _cachedSerializer$delegate = y07.a(ij2.PUBLICATION, new SerializerSupplier(6));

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
        return -954176184;
    }

    public final cd2 serializer() {
        return (cd2) ((tg2) _cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Intro";
    }
}
