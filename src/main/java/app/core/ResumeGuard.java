/*
 * Exceptional completion result that also carries a volatile int flag, which callers can change
 * atomically through the shared static updater.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeGuard extends CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater resumedUpdater;
    private volatile int _resumed$volatile;

    static {
        Class<ResumeGuard> clazz = ResumeGuard.class;
        // newUpdater finds the field by name and requires a volatile int, so renaming it makes
        // class initialization throw.
        resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(clazz, "_resumed$volatile");
    }

    public ResumeGuard(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
