/*
 * Represents a task due at a nanosecond time that can sit in a TaskHeap, ordered by that time. The
 * _heap field holds either the heap the task belongs to or the DISPOSED marker, and setHeap,
 * remove and tryScheduleIn all read it. remove and tryScheduleIn lock the task before the heap,
 * always in that order. Once remove sets DISPOSED, setHeap fails and tryScheduleIn returns 2, so a
 * disposed task cannot join a heap again.
 */
package app.core;

public abstract class DelayedTask implements Runnable, Comparable, HeapNode {
    private volatile Object _heap;
    /**
     * Set to -1 by the constructor; remove passes it to TaskHeap.removeAt as this task's position.
     */
    public int heapIndex;

    public final void setHeap(TaskHeap heap) {
        if (this._heap != Markers.DISPOSED) {
            this._heap = heap;
        } else {
            ErrorReporter2.fail("Failed requirement.");
        }
    }

    public DelayedTask(long nanos) {
        this.nanos = nanos;
        this.heapIndex = -1;
    }

    public long nanos;

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanos + ']';
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Compares by the sign of the difference rather than the raw values, so times that wrap
        // around still order by distance: nanos 10 against 5 gives 5, so 1.
        long j = this.nanos - ((DelayedTask) obj).nanos;
        if (j > 0) {
            return 1;
        }
        if (j < 0) {
            return -1;
        }
        return 0;
    }

    @Override
    public final void remove() {
        synchronized (this) {
            Object obj = this._heap;
            StateMarker stateMarker = Markers.DISPOSED;
            if (obj == stateMarker) {
                return;
            }
            TaskHeap taskHeap = obj instanceof TaskHeap ? (TaskHeap) obj : null;
            if (taskHeap != null) {
                synchronized (taskHeap) {
                    // Re-reads _heap under the heap lock and removes by index only when it is a
                    // HeapSlot; either way the task ends DISPOSED.
                    Object obj2 = this._heap;
                    if ((obj2 instanceof HeapSlot ? (HeapSlot) obj2 : null) != null) {
                        taskHeap.removeAt(this.heapIndex);
                    }
                    TaskHeap taskHeap2 = taskHeap;
                }
            }
            this._heap = stateMarker;
        }
    }

    // Returns 0 once scheduled, 1 if the event loop takes no more tasks, 2 if this task is disposed.
    public final int tryScheduleIn(long nanoTime, TaskHeap scheduleIn, kotlinx.coroutines.c eventLoop) {
        synchronized (this) {
            if (this._heap == Markers.DISPOSED) {
                return 2;
            }
            synchronized (scheduleIn) {
                DelayedTask[] delayedTask = scheduleIn.items;
                // Holds the task in slot 0, or null when the heap has no item array.
                DelayedTask delayedTask2 = delayedTask != null ? delayedTask[0] : null;
                boolean isCompleted = kotlinx.coroutines.c.Z.get(eventLoop) == 1;
                if (!isCompleted) {
                    // An empty heap resets lastNanos to nanoTime. Otherwise a slot-0 task due
                    // earlier than nanoTime pulls nanoTime back to its time.
                    if (delayedTask2 == null) {
                        scheduleIn.lastNanos = nanoTime;
                    } else if (delayedTask2.nanos - nanoTime < 0) {
                        nanoTime = delayedTask2.nanos;
                    }
                    // lastNanos only moves forward here, and the task is never due before it. With
                    // slot 0 at 100, nanoTime 150 and lastNanos 90, nanoTime becomes 100 and
                    // lastNanos becomes 100. A task with nanos 80 is then raised to 100 before
                    // add.
                    if (nanoTime - scheduleIn.lastNanos > 0) {
                        scheduleIn.lastNanos = nanoTime;
                    }
                    if (this.nanos - scheduleIn.lastNanos < 0) {
                        this.nanos = scheduleIn.lastNanos;
                    }
                    scheduleIn.add(this);
                    return 0;
                }
                return 1;
            }
        }
    }
}
