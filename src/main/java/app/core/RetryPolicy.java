/*
 * Describes whether an operation is retried, after what delay, and whether it instead completes
 * without failure; three shared instances are built once in the static initializer.
 */
package app.core;

public final class RetryPolicy {
    public static final RetryPolicy NO_DELAY;

    public static final RetryPolicy DEFAULT_DELAY;

    public static final RetryPolicy COMPLETE_WITHOUT_FAILURE;

    public final boolean shouldRetry;

    public final long delayMillis;

    public final boolean completeWithoutFailure;

    /**
     * Arguments are in a different order from the fields: delay first, then the two flags.
     */
    public RetryPolicy(long delayMillis, boolean shouldRetry, boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;
        this.delayMillis = delayMillis;
        if (completeWithoutFailure) {
            // checkArgument throws IllegalArgumentException here, so a policy can never both retry
            // and complete without failure.
            androidx.core.util.Preconditions.checkArgument(!shouldRetry, "shouldRetry must be false when completeWithoutFailure is set to true");
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }

    static {
        NO_DELAY = new RetryPolicy(0L, false, false);
        // Retries after a delay of 500, in whatever unit delayMillis is read in.
        DEFAULT_DELAY = new RetryPolicy(500, true, false);
        new RetryPolicy(100, true, false);
        COMPLETE_WITHOUT_FAILURE = new RetryPolicy(0L, false, true);
    }
}
