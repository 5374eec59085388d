/*
 * A collector whose emit always throws the throwable it was built with, so any value sent to it
 * ends the collection with that error.
 */
package app.core;

public final class ThrowingFlow implements ValueCollector {
    public final Throwable error;

    public ThrowingFlow(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object emit(Object obj, ContinuationHandle continuation) {
        try {
            // The stored throwable is rethrown unchanged; a null error becomes a
            // NullPointerException at this throw.
            throw this.error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave a method that declares none; the
        // RuntimeException return type exists only so callers can write throw in front, and the
        // method never returns.
        throw (T) thrown;
    }
}
