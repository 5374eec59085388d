/*
 * Cancels an item that is attached to a dispatcher. If the queue is waiting on this item at index
 * -1, it resets the queue and completes the pending task with TaskResult.INSTANCE, or runs a
 * fallback callback when there is no task. A dispatcher must be set before cancel is called,
 * otherwise a failure is reported.
 */
package app.core;

import io.sentry.z6;

public abstract class CancelableDispatchItem {
    public DispatcherRef dispatcher;
    public boolean enqueued;

    public final void cancel() {
        DispatcherRef dispatcherRef = this.dispatcher;
        if (dispatcherRef != null) {
            // An item that was never enqueued is first passed to update with null.
            if (!this.enqueued) {
                dispatcherRef.update(this, null);
            }
            DispatchQueue dispatchQueue = (DispatchQueue) dispatcherRef.queue;
            z6 callbackOwner = (z6) dispatcherRef.owner;
            dispatchQueue.getClass();
            // Acts only when this item is the queue's current one and the index is -1; the queue
            // fields are cleared before completion, so the queue no longer points at the cancelled
            // item.
            if (equals(dispatchQueue.currentItem) && -1 == dispatchQueue.currentIndex) {
                DispatchTask2 dispatchTask2 = dispatchQueue.pendingTask;
                if (dispatchTask2 == null) {
                    dispatchTask2 = dispatchQueue.taskFor(-1);
                }
                dispatchQueue.pendingTask = null;
                dispatchQueue.currentIndex = 0;
                dispatchQueue.currentItem = null;
                TaskResult taskResult = TaskResult.INSTANCE;
                if (dispatchTask2 == null) {
                    ((CallbackHolder) callbackOwner.S).callback.run();
                } else {
                    dispatchTask2.result = taskResult;
                    dispatchTask2.complete();
                }
                Dispatcher dispatcher = dispatchQueue.dispatcher;
                dispatcher.getClass();
                // compareAndSet stores the result only while the dispatcher holds null, so an
                // earlier result is kept.
                dispatcher.compareAndSet(null, taskResult);
            }
            this.enqueued = false;
            return;
        }
        ErrorReporter2.fail("This input is not added to any dispatcher.");
    }

    /**
     * Empty by default; cancel does not call it.
     */
    public void onCancelled(boolean z) {
    }
}
