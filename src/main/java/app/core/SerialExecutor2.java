/*
 * Executor with two modes, set by its constructor. Kind 0 queues tasks in an ArrayDeque guarded by
 * a private lock object, and only the active task is handed to the DelegateExecutor. Kind 1
 * forwards to a wrapped Executor. When that executor throws a RuntimeException, kind 1 clears a
 * callback if the result has finished, otherwise fails the completion source, and rethrows.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor2 implements Executor {
    public final int kind;
    public final Object target;
    public final Object queue;
    public final Object delegate;
    public Object active;

    @Override
    public final void execute(Runnable r) {
        switch (kind) {
            case 0: {
                final Object mLock = this.target;
                synchronized (mLock) {
                    ((ArrayDeque) this.queue).add(new io.sentry.g4(
                        19,
                        this,
                        r));
                    // The queued task starts only when none is active, so execute() calls made
                    // while a task is active only add to the queue.
                    boolean b2 = this.active == null;
                    if (b2) {
                        scheduleNext();
                    }
                    return;
                }
            }
            case 1:
            {
                try {
                    ((Executor) this.target).execute(r);
                }
                catch (final RuntimeException ex) {
                    // The same exception is rethrown in both branches, so the caller of execute()
                    // still sees the failure.
                    final SuccessResult result = (SuccessResult) ((SlotHolder) this.queue).value;
                    if (result.isFinished()) {
                        final Object delegate = this.delegate;
                        ((MultiAdapter) delegate).clearCallback();
                    }
                    else {
                        ((CompletionSource) this.active).fail(ex);
                    }
                    throw ex;
                }
                break;
            }
        }
    }

    public SerialExecutor2(final DelegateExecutor mExecutor) {
        this.kind = 0;
        this.target = new Object();
        this.queue = new ArrayDeque();
        this.delegate = mExecutor;
    }

    public SerialExecutor2(final Executor mExecutor, final SlotHolder mQueue, final MultiAdapter mTaskFuture, final CompletionSource mActive) {
        this.kind = 1;
        this.target = mExecutor;
        this.queue = mQueue;
        this.delegate = mTaskFuture;
        this.active = mActive;
    }

    /**
     * Takes the queue head as the active task under the same lock. An empty queue sets active to
     * null, so the next execute() starts work again.
     */
    public void scheduleNext() {
        final Object target = this.target;
        synchronized (target) {
            Runnable poll = (Runnable) ((ArrayDeque) this.queue).poll();
            this.active = poll;
            if (poll != null) {
                ((DelegateExecutor) this.delegate).execute(
                    poll);
            }
        }
    }
}
