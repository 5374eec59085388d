/*
 * An error handler whose kind picks the action. Kind 0 closes a ChannelCloser, kind 1 passes the
 * throwable to a Function1, and any other kind resumes a pending continuation with its job's
 * state.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ContinuationHandler extends ErrorHandler {
    public final int kind;
    public final Object target;

    public ContinuationHandler(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean isHandled() {
        // Every kind reports the error as not handled.
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void handleError(Throwable th) {
        switch (this.kind) {
            case 0:
                ((ChannelCloser) this.target).close();
                return;
            case 1:
                ((Function1) this.target).invoke(th);
                return;
            default:
                // Reads the job's state through the atomic updater. A FailedState resumes the
                // continuation with a failure carrying its cause; any other state is boxed and
                // resumed as a success.
                Object state = Job2.stateUpdater.get(getJob());
                boolean failed = state instanceof FailedState;
                ResumableContinuation continuation = (PendingContinuation) this.target;
                if (failed) {
                    continuation.resumeWith(ResultUtils.createFailure(((FailedState) state).cause));
                } else {
                    continuation.resumeWith(ResultBoxes.box(state));
                }
                return;
        }
    }
}
