/*
 * Runnable wrapper whose behaviour depends on kind: 0 runs the task and logs any Exception instead
 * of propagating it, 1 runs it plainly, 2 sets the thread priority to 0 first, 3 funnels tasks
 * through the queue held in ExecutorQueues.QUEUE, and any other kind installs a fresh ArrayDeque
 * there before running the task.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public ExecutorRunnable(Runnable runnable, int i) {
        this.kind = i;
        this.task = runnable;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            try {
                this.task.run();
                return;
            } catch (Exception e) {
                LogUtils.error("Executor", "Background execution failure.", e);
                return;
            }
        } else if (i == 1) {
            this.task.run();
            return;
        } else if (i == 2) {
            android.os.Process.setThreadPriority(0);
            this.task.run();
            return;
        } else if (i == 3) {
            // Kind 3 depends on a queue having been installed beforehand by the last branch; the
            // not-null check fails otherwise.
            Deque deque = (Deque) ExecutorQueues.QUEUE.get();
            ComposeLayout.checkNotNull(deque);
            deque.add(this.task);
            // Only the first caller on this thread drains the queue; nested calls just enqueue.
            if (deque.size() > 1) {
                return;
            }
            while (true) {
                ((Runnable) deque.peekFirst()).run();
                // Each task stays at the head while it runs, so tasks it enqueues see size > 1 and
                // are run later by this loop rather than recursively.
                deque.removeFirst();
                Runnable run = (Runnable) deque.peekFirst();
                if (run == null) {
                    return;
                }
            }
        } else {
            ExecutorQueues.QUEUE.set(new ArrayDeque());
            this.task.run();
        }
    }
}
