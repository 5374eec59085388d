package app.core;

public final class NoopSuspendFunction implements bm1 {
    public static final NoopSuspendFunction INSTANCE = new NoopSuspendFunction();

    @Override
    public final Object b(Object obj, hr0 continuation) {
        return fl5.a;
    }
}
