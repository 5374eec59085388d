/*
 * Cancels a scheduled task by removing it from its owner's Android Handler, so a pending post of
 * that task will not run.
 */
package app.core;

public final class CallbackCanceller implements Cancellable {
    public final CallbackHost owner;
    public final ScheduledTask callback;

    public CallbackCanceller(CallbackHost owner, ScheduledTask callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        ScheduledTask runnable = this.callback;
        this.owner.handler.removeCallbacks(runnable);
    }
}
