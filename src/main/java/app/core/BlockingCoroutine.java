/*
 * Lets a thread block until a job ends while a cancellation callback may interrupt that thread,
 * and keeps the two from stepping on each other. A compare-and-set state machine over
 * _state$volatile decides it: states are 0 waiting, 1 finished, 2 interrupting and 3 interrupted.
 * invoke and joinBlocking race to move the state away from waiting. Whichever wins decides whether
 * the blocked thread is interrupted or the disposable handle is released.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// State values: 0 = waiting, 1 = finished, 2 = interrupting, 3 = interrupted.
public final class BlockingCoroutine extends ErrorHandler {
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BlockingCoroutine.class, "_state$volatile");
    /**
     * Captured from the thread that runs the constructor, so the object must be created on the
     * thread that later calls joinBlocking.
     */
    public final Thread blockedThread = Thread.currentThread();
    public Disposable disposableHandle;
    private volatile int _state$volatile;

    public static void throwIllegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    @Override
    public final boolean handlesCancellation() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i == 1 || i == 2 || i == 3) {
                    return;
                }
                throwIllegalState(i);
                throw null;
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, i, 2)) {
                // State 2 is held while the interrupt is sent, so joinBlocking spins instead of
                // returning too early; setting 3 afterwards releases it.
                this.blockedThread.interrupt();
                atomicIntegerFieldUpdater.set(this, 3);
                return;
            }
        }
    }

    public final void joinBlocking() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i == 2) {
                    // Spin until invoke finishes interrupting and publishes state 3.
                    continue;
                } else if (i == 3) {
                    // Clears the interrupt flag that invoke set, so it does not reach later code
                    // on this thread.
                    Thread.interrupted();
                    return;
                } else {
                    // Only state 1 gets here, meaning joinBlocking already completed once, so a
                    // second call throws.
                    throwIllegalState(i);
                    throw null;
                }
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, i, 1)) {
                Disposable disposable = this.disposableHandle;
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            }
        }
    }
}
