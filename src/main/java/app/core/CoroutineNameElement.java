/*
 * Coroutine context element stored under KEY that carries a fixed name. The only constructor
 * always sets the same literal, so every instance compares equal and hashes alike, and toString
 * renders it as CoroutineName(name).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
/**
 * Context element that associates a coroutine with a name.
 */
public final class CoroutineNameElement extends CoroutineContextElementBase {

    /**
     * Key under which this element is stored.
     */
    public static final GenericHelper KEY = new GenericHelper(12);

    /**
     * Name associated with the coroutine.
     */
    public final String name;

    public CoroutineNameElement() {
        super(KEY);
        this.name = "Room Invalidation Tracker Refresh";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoroutineNameElement)) {
            return false;
        }
        CoroutineNameElement that = (CoroutineNameElement) other;
        // Equality rests on the name alone, matching hashCode, which also hashes only the name.
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("CoroutineName("), this.name, ')');
    }
}
