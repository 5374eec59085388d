/*
 * Singleton suspend function that ignores its arguments and returns Unit at once, never
 * suspending.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class NoopSuspendFunction implements bm1 {
    public static final NoopSuspendFunction INSTANCE = new NoopSuspendFunction();

    @Override
    public final Object b(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
