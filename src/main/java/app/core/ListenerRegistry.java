/*
 * Takes one of two roles, chosen by the constructor. Built from one value, it is a listener
 * registry: each listener maps to a ListenerEntry that shares the AtomicReference value. Entries
 * are kept in a HashMap and in a CopyOnWriteArraySet, and both are changed under lock. Built from
 * two TaskQueues and an offset, it compares their items through areItemsTheSame.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerRegistry implements ObservableSource {

    public Object currentValue;
    /**
     * In the registry role, the map from listener to entry; in the comparison role, the second
     * TaskQueue.
     */
    public Object listenerMap;
    public final Object registrations;
    public int offset;
    public Object lock;
    public boolean isEnabled;

    public ListenerRegistry(Object obj) {
        this.lock = new Object();
        this.offset = 0;
        this.isEnabled = false;
        this.listenerMap = new HashMap();
        this.registrations = new CopyOnWriteArraySet();
        this.currentValue = new AtomicReference(obj);
    }

    /**
     * Reuses the fields: the operation goes into registrations, the computation into lock, the
     * timestamp into offset, and the two queues into currentValue and listenerMap.
     */
    public ListenerRegistry(ChangeOperation operation, NodeChain2 computation, int latestTimestamp, TaskQueue firstDimensions, TaskQueue secondDimensions, boolean useByteBuffers) {
        this.registrations = operation;
        this.lock = computation;
        this.offset = latestTimestamp;
        this.currentValue = firstDimensions;
        this.listenerMap = secondDimensions;
        this.isEnabled = useByteBuffers;
    }

    @Override
    public void addListener(Executor executor, ChangeListener listener) {
        ListenerEntry entry;
        synchronized (this.lock) {
            // Removing any earlier entry first means a repeat add replaces the old registration,
            // which is marked inactive, instead of keeping two.
            entry = (ListenerEntry) ((HashMap) this.listenerMap).remove(listener);
            if (entry != null) {
                entry.active.set(false);
                ((CopyOnWriteArraySet) this.registrations).remove(entry);
            }
            entry = new ListenerEntry((AtomicReference) this.currentValue, executor, listener);
            ((HashMap) this.listenerMap).put(listener, entry);
            ((CopyOnWriteArraySet) this.registrations).add(entry);
        }
        // Runs after the lock is released, so the first dispatch happens without the registry lock
        // held.
        entry.dispatch(0);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        // A listener that was never added finds no entry and leaves the registry unchanged.
        synchronized (this.lock) {
            ListenerEntry entry = (ListenerEntry) ((HashMap) this.listenerMap).remove(listener);
            if (entry != null) {
                entry.active.set(false);
                ((CopyOnWriteArraySet) this.registrations).remove(entry);
            }
        }
    }

    /**
     * Both queues are indexed from the same offset. With offset 2, i = 0 and i2 = 1 compare
     * items[2] of the first queue with items[3] of the second. Equal items match, and so do any
     * two items of the same class.
     */
    public boolean areItemsTheSame(int i, int i2) {
        FoldableElement element = (FoldableElement) ((TaskQueue) this.currentValue).items[this.offset + i];
        FoldableElement element2 = (FoldableElement) ((TaskQueue) this.listenerMap).items[this.offset + i2];
        return Intrinsics.areEqual(element, element2) || element.getClass() == element2.getClass();
    }
}
