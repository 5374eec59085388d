/*
 * Schedules prefetch work for a lazy list item. schedulePrefetch wraps the index, delay and
 * callback in a TimerTask2 tied to the current scope and the shared prefetchQueue. It hands the
 * task to the scope's dispatcher and returns it as a Cancellable. scope must be set first; while
 * it is null, a shared no-op Cancellable is returned and nothing is scheduled.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class PrefetchScheduler {
    public final Function1 callback;
    public io.sentry.l7 scope;
    public final PrefetchQueue prefetchQueue = new PrefetchQueue(14);
    public int minIndex = -1;
    public int maxIndex = -1;
    public int index;

    public PrefetchScheduler(Function1 function1) {
        this.callback = function1;
    }

    public final Cancellable schedulePrefetch(int i, long j, boolean z, Function1 function1) {
        io.sentry.l7 currentScope = this.scope;
        if (currentScope != null) {
            Dispatcher dispatcher = (Dispatcher) currentScope.V;
            boolean z2 = dispatcher instanceof PendingQueue;
            PrefetchQueue queue = this.prefetchQueue;
            TimerTask2 task = new TimerTask2(currentScope, i, queue, function1);
            task.delay = new DelayValue(j);
            // A PendingQueue gets the task in its own list, tagged 1 when z is true and 0
            // otherwise. It is posted to its handler only when not already scheduled, so several
            // calls made before it runs share one post.
            if (z2) {
                if (z) {
                    PendingQueue pendingQueue = (PendingQueue) dispatcher;
                    pendingQueue.tasks.add(new QueuedTask(1, task));
                    if (!pendingQueue.scheduled) {
                        pendingQueue.scheduled = true;
                        pendingQueue.handler.post(pendingQueue);
                    }
                } else {
                    PendingQueue pendingQueue = (PendingQueue) dispatcher;
                    pendingQueue.tasks.add(new QueuedTask(0, task));
                    if (!pendingQueue.scheduled) {
                        pendingQueue.scheduled = true;
                        pendingQueue.handler.post(pendingQueue);
                    }
                }
            } else {
                dispatcher.dispatch(task);
            }
            WaitingScreenKt.setTraceCounter("compose:lazy:schedule_prefetch:index", i);
            return task;
        }
        return NoopPrefetch.INSTANCE;
    }
}
