/*
 * Wraps a Throwable together with a handled flag that is updated atomically through the static
 * field updater b.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater b = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled$volatile");
    public final Throwable a;
    /**
     * Holds 0 or 1; it must stay a volatile int with exactly this name, because the updater b
     * finds it by name through reflection.
     */
    private volatile int _handled$volatile = 0;

    public CompletedExceptionally(Throwable th, boolean z) {
        this.a = th;
        this._handled$volatile = z ? 1 : 0;
    }

    /**
     * Uses the runtime class name, so subclasses print their own name, followed by the throwable
     * in brackets.
     */
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.a + ']';
    }
}
