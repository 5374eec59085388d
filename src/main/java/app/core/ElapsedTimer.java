package app.core;

/**
 * Measures nanoseconds elapsed since this class was initialized, using System.nanoTime.
 */
public abstract class ElapsedTimer {
    public static final int zero;
    public static final long startNanos;

    static {
        zero = 0;
        // The start time is taken once, at class initialization, so every elapsedNanos call
        // measures from that same instant.
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
