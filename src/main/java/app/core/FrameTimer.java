package app.core;

/** A time mark on ElapsedTimer's clock, for measuring how long a frame's steps take. */
public final class FrameTimer {
    public final long startNanos;

    public FrameTimer(long startNanos) {
        this.startNanos = startNanos;
    }

    /** Nanoseconds since the given mark. */
    public static long elapsed(long startNanos) {
        return ElapsedTimer.elapsedNanos() - startNanos;
    }
}
