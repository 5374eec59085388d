/*
 * Adapts a ScheduledFuture to DisposeHandle, so disposing the handle cancels the scheduled task.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;

public final class DisposableFutureHandle implements DisposeHandle {
    public final ScheduledFuture future;

    public DisposableFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        // cancel(false) does not interrupt a run already in progress; it only stops runs still
        // pending.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
