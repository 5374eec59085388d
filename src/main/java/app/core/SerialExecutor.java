/*
 * Executor that runs submitted tasks one after another by scheduling a single runner on a delegate
 * executor. Commands and the state flag share the tasks deque as their lock. execute wraps a
 * command, marks the executor RUNNING and submits the runner outside the lock. In QUEUED or DEAD
 * state, commands are only appended for a runner that is already scheduled or has stopped.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    private static final int IDLE = 1;
    private static final int RUNNING = 2;
    private static final int QUEUED = 3;
    private static final int DEAD = 4;
    public final ArrayDeque tasks;
    public final Executor delegate;
    public final ExecutorTaskRunner runner;
    public int state;
    public long sequence;

    public SerialExecutor(final Executor executor) {
        tasks = new ArrayDeque();
        runner = new ExecutorTaskRunner(13, this);
        state = IDLE;
        sequence = 0L;
        executor.getClass();
        delegate = executor;
    }


    @Override
    public void execute(Runnable command) {
        final long oldSequence;
        final Runnable submittedTask;

        // getClass rejects a null command with a NullPointerException before any lock is taken.
        command.getClass();
        synchronized (tasks) {
            if (state == DEAD || state == QUEUED) {
                tasks.add(command);
                return;
            }
            oldSequence = sequence;
            tasks.add(submittedTask = new ExecutorRunnable(command, 1));
            state = RUNNING;
        }
        try {
            delegate.execute(runner);
        } catch (RuntimeException | Error e) {
            synchronized (tasks) {
                // A rejected task that was still queued is dropped silently; anything else is rethrown.
                final boolean removed =
                        (state == IDLE || state == RUNNING)
                                && tasks.removeLastOccurrence(submittedTask);
                // If the submitted task was removed, the exception propagates. A
                // RejectedExecutionException whose task had already left the deque returns
                // quietly.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // sequence is compared with the value read before submission. Only if neither sequence nor
        // state has moved does the state become QUEUED, so later execute calls just append.
        if (state != RUNNING) {
            return;
        }
        synchronized (tasks) {
            if (sequence == oldSequence && state == RUNNING) {
                state = QUEUED;
            }
        }
    }
}
