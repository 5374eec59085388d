/*
 * Runs submitted tasks one at a time on an underlying executor: each task is wrapped and queued,
 * and scheduleNext hands one over only when none is active. The two kinds differ in wrapper type
 * and in whether scheduleNext takes the lock itself.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor3 implements Executor {
    /**
     * Set while a task has been handed to the executor; when it is null, the next execute starts
     * the queue again.
     */
    public Runnable active;
    public final Object lock;
    public final int kind;
    public final Executor executor;
    public final ArrayDeque tasks;

    public SerialExecutor3(Executor executor, int kind) {
        this.kind = kind;
        // Kind 1 null-checks the executor up front; every other kind stores it without a check.
        switch (kind) {
            case 1:
                executor.getClass();
                this.executor = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                break;
            default:
                this.executor = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                break;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new ExecutorTaskRunnable(12, this, runnable));
                    // Only a task queued while nothing is active triggers scheduleNext; otherwise
                    // the task waits in the queue.
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                break;
            default:
                runnable.getClass();
                synchronized (this.lock) {
                    this.tasks.offer(new SerialTaskRunnable(0, runnable, this));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                break;
        }
    }

    public final void scheduleNext() {
        switch (this.kind) {
            // Kind 0 takes no lock here and relies on the caller holding lock, as execute does.
            case 0:
                Runnable runnable = (Runnable) this.tasks.poll();
                this.active = runnable;
                if (runnable != null) {
                    this.executor.execute(runnable);
                }
                break;
            default:
                // Java monitors are reentrant, so this nested lock taken from execute does not
                // block.
                synchronized (this.lock) {
                    // An empty queue sets active to null, leaving the executor idle until the next
                    // execute.
                    Runnable runnable2 = (Runnable) this.tasks.poll();
                    this.active = runnable2;
                    if (runnable2 != null) {
                        this.executor.execute(runnable2);
                    }
                }
                break;
        }
    }
}
